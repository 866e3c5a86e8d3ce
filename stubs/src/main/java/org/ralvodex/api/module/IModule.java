/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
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
