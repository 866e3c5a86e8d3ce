/*
 * Wraps a property instance placed under a wsdlExtention, with its value in the
 * wsdl.property.value tag and its base from ProfilInstance.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class wsdlProperty extends ProfilInstance {
	public wsdlProperty(BindableInstance element) {
		super(element);
	}

	public void setExtention(wsdlExtention owner) {
		setOwner(owner);
	}

	public String getValue() {
		return getTag("wsdl.property.value");
	}

	public void setValue(String value) {
		setTag("wsdl.property.value", value);
	}
}
