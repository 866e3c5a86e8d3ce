/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module;

import org.ralvodex.api.module.commands.ActionLocation;
import org.ralvodex.api.module.commands.IModuleAction;
import org.ralvodex.vbasic.version.Version;

public interface IModule {
	void init();

	String getName();

	String getDescription();

	Version getVersion();

	IModuleUserConfiguration getConfiguration();

	IPeerModule getPeerModule();

	void registerAction(ActionLocation location, IModuleAction action);
}
