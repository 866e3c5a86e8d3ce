/*
 * Wraps a message part, an Attribute placed under a wsdlMessage, whose type is a Class handed
 * straight to and from the Attribute.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlAttMessage extends ProfilElement<Attribute> {
	public wsdlAttMessage(Attribute element) {
		super(element);
	}

	public void setwsdlMessage(wsdlMessage owner) {
		setOwner(owner);
	}

	public Class getType() {
		return this.element.getType();
	}

	public void setType(Class type) {
		this.element.setType(type);
	}

}
