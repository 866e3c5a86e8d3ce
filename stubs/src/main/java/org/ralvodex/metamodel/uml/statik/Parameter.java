/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelTree;

public interface Parameter extends ModelTree {
	Class getType();

	void setType(Class type);
}
