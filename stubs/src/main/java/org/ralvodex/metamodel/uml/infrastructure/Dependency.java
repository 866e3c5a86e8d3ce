/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.uml.infrastructure;

public interface Dependency extends ModelElement {
	ModelElement getDependsOn();

	void setDependsOn(ModelElement target);

	ModelElement getImpacted();

	void setImpacted(ModelElement source);
}
