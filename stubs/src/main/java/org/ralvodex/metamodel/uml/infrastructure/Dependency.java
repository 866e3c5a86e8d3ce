/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.metamodel.uml.infrastructure;

public interface Dependency extends ModelElement {
	ModelElement getDependsOn();

	void setDependsOn(ModelElement target);

	ModelElement getImpacted();

	void setImpacted(ModelElement source);
}
