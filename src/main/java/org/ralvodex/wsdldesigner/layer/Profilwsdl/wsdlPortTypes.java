/*
 * Wraps a wsdl's PortTypes folder; setwsdl places it under a wsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlPortTypes extends ProfilElement<Class> {
	public wsdlPortTypes(Class element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}
}
