/*
 * Wraps a property type instance placed under a wsdlExtention; it has no tags of its own.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class wsdlPropertyType extends ProfilInstance {
	public wsdlPropertyType(BindableInstance element) {
		super(element);
	}

	public void setExtention(wsdlExtention owner) {
		setOwner(owner);
	}
}
