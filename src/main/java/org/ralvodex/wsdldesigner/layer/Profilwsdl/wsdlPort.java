/*
 * Wraps a port, an Attribute placed under a wsdlService, whose type is a Class and whose address
 * lives in the wsdl.port.address tag.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlPort extends ProfilElement<Attribute> {
	public wsdlPort(Attribute element) {
		super(element);
	}

	public void setwsdlService(wsdlService owner) {
		setOwner(owner);
	}

	public Class getType() {
		return this.element.getType();
	}

	public void setType(Class type) {
		this.element.setType(type);
	}

	public String getAddress() {
		return getTag("wsdl.port.address");
	}

	public void setAddress(String address) {
		setTag("wsdl.port.address", address);
	}
}
