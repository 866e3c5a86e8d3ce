/*
 * Wraps a port type class; setwsdlPortTypes places it in a wsdl's PortTypes folder, and operations
 * go under it.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlPortType extends ProfilElement<Class> {
	public wsdlPortType(Class element) {
		super(element);
	}

	public void setwsdlPortTypes(wsdlPortTypes owner) {
		setOwner(owner);
	}
}
