/*
 * Wraps a class placed under a wsdl that keeps a namespace string in the wsdl.extention.namespace
 * tag; wsdlExtention instances use it as their base.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlExtentionNamespace extends ProfilElement<Class> {
	public wsdlExtentionNamespace(Class element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}

	public String getNamespace() {
		return getTag("wsdl.extention.namespace");
	}

	public void setNamespace(String namespace) {
		setTag("wsdl.extention.namespace", namespace);
	}
}
