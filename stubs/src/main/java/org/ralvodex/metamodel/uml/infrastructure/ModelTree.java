/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.uml.infrastructure;

import java.util.List;

public interface ModelTree extends ModelElement {
	ModelTree getOwner();

	void setOwner(ModelTree owner);

	List<ModelTree> getOwnedElement();
}
