/*
 * Wraps a service class placed in a Services folder; wsdlPort attributes go under it.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlService extends ProfilElement<Class> {
	public wsdlService(Class element) {
		super(element);
	}

	public void setwsdlServices(wsdlServices owner) {
		setOwner(owner);
	}
}
