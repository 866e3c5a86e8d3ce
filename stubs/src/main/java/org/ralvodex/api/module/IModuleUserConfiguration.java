/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.module;

import java.nio.file.Path;

public interface IModuleUserConfiguration {
	Path getModuleResourcesPath();
}
