/*
 * setwsdl makes the wsdl the impacted side and setXSD the class it depends on; neither setter
 * checks the stereotype of its argument.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.statik.Class;

/**
 * A dependency from a wsdl to an XSDRoot whose namespace it uses.
 */
public class wsdlNameppaceDependency extends ProfilElement<Dependency> {
	public wsdlNameppaceDependency(Dependency element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		this.element.setImpacted(owner.getElement());
	}

	public void setXSD(Class xsd) {
		this.element.setDependsOn(xsd);
	}
}
