/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.mda;

import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public record Project(String getName, Package getModel) implements MObject {
}
