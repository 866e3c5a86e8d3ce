/*
 * Wraps a wsdl's Services folder; setwsdl places it under a wsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlServices extends ProfilElement<Class> {
	public wsdlServices(Class element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}
}
