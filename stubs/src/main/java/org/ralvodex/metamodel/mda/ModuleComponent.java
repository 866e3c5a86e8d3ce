/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.mda;

import org.ralvodex.vbasic.version.Version;

public record ModuleComponent(String getName, String getDescription, Version getVersion) {
}
