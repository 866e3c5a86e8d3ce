/*
 * Wraps a wsdl's Imports folder and lists its import dependencies, split by what they target: WSDL
 * roots or XSD roots. Both lists come from one filter over the folder's dependencies and hold
 * fresh wsdlImport wrappers in dependency order.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import java.util.Vector;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Class;

/**
 * The Imports folder of a wsdl (stereotype «wsdImports»).
 */
public class wsdlImports extends ProfilElement<Class> {
	public wsdlImports(Class element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}

	/**
	 * The imports of a wsdl or a wsdlGost.
	 */
	public Vector<wsdlImport> getWSDLImported() {
		return getImported("WSDLDesigner", "wsdl", "wsdlGost");
	}

	public Vector<wsdlImport> getXSDImported() {
		return getImported("XSDDesigner", "XSDRoot", "XSDRoot");
	}

	/**
	 * Keeps a dependency only if it is a wsdlImport with a non-null target stereotyped
	 * module/stereotype or module/other; getXSDImported passes XSDRoot twice, so a single
	 * stereotype is tested there.
	 */
	private Vector<wsdlImport> getImported(String module, String stereotype, String other) {
		Vector<wsdlImport> res = new Vector<>();
		for (Dependency dependency : this.element.getDependsOnDependency()) {
			ModelElement target = dependency.getDependsOn();
			if (dependency.isStereotyped("WSDLDesigner", "wsdlImport") && target != null
					&& (target.isStereotyped(module, stereotype) || target.isStereotyped(module, other))) {
				res.add(new wsdlImport(dependency));
			}
		}
		return res;
	}
}
