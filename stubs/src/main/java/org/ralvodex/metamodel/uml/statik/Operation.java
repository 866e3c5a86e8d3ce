/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelTree;

public interface Operation extends ModelTree {
}
