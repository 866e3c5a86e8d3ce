/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.metamodel.uml.infrastructure;

import java.util.List;

public interface ModelTree extends ModelElement {
	ModelTree getOwner();

	void setOwner(ModelTree owner);

	List<ModelTree> getOwnedElement();
}
