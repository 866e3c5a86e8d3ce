/*
 * Gives input, output and fault parameters one owner setter and a message type. The type is the
 * message's Class, and passing null clears it; getMessage returns that Class, not a wsdlMessage
 * wrapper.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Parameter;

/**
 * The common part of an operation's input, output and fault: typed by a message.
 */
public abstract class ProfilParameter extends ProfilElement<Parameter> {
	public ProfilParameter(Parameter element) {
		super(element);
	}

	public void setwsdlOperation(wsdlOperation owner) {
		setOwner(owner);
	}

	public void setMessage(wsdlMessage message) {
		this.element.setType(message == null ? null : message.getElement());
	}

	public Class getMessage() {
		return this.element.getType();
	}
}
