/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.module;

import org.ralvodex.vbasic.version.Version;

public interface IPeerModule {
	IModuleAPIConfiguration getConfiguration();

	String getName();

	String getDescription();

	Version getVersion();
}
