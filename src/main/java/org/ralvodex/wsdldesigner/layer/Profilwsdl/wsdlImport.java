/*
 * getImport reads the dependency's target and setimport sets it. setwsdlImports makes the Imports
 * folder the impacted side, and wsdlImports.getImported walks that folder's getDependsOnDependency
 * list.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * A dependency from the Imports folder to the imported wsdl, wsdlGost or XSDRoot.
 */
public class wsdlImport extends ProfilElement<Dependency> {
	public wsdlImport(Dependency element) {
		super(element);
	}

	public ModelElement getImport() {
		return this.element.getDependsOn();
	}

	public void setimport(ModelElement imported) {
		this.element.setDependsOn(imported);
	}

	public void setwsdlImports(wsdlImports folder) {
		this.element.setImpacted(folder.getElement());
	}
}
