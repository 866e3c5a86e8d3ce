/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module;

import java.nio.file.Path;

public interface IModuleUserConfiguration {
	Path getModuleResourcesPath();
}
