/*
 * Wraps an Operation placed under a port type; its input, output and fault parameters go under it.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Operation;

public class wsdlOperation extends ProfilElement<Operation> {
	public wsdlOperation(Operation element) {
		super(element);
	}

	public void setwsdlPortType(wsdlPortType owner) {
		setOwner(owner);
	}
}
