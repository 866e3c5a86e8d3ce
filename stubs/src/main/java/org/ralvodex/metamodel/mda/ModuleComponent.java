/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.metamodel.mda;

import org.ralvodex.vbasic.version.Version;

public record ModuleComponent(String getName, String getDescription, Version getVersion) {
}
