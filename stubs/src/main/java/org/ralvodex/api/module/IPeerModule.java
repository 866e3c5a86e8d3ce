/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module;

import org.ralvodex.vbasic.version.Version;

public interface IPeerModule {
	IModuleAPIConfiguration getConfiguration();

	String getName();

	String getDescription();

	Version getVersion();
}
