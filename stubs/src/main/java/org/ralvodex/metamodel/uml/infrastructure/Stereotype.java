/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.metamodel.uml.infrastructure;

import org.ralvodex.vcore.smkernel.mapi.MClass;

public record Stereotype(String module, String name, MClass base) {
}
