/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.uml.infrastructure;

import org.ralvodex.vcore.smkernel.mapi.MClass;

public record Stereotype(String module, String name, MClass base) {
}
