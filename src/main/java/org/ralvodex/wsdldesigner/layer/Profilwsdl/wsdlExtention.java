/*
 * Links an extension instance to its namespace by making the wsdlExtentionNamespace's class its
 * base; a null namespace fails on getElement.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class wsdlExtention extends ProfilInstance {
	public wsdlExtention(BindableInstance element) {
		super(element);
	}

	public void setNamespace(wsdlExtentionNamespace namespace) {
		setBase(namespace.getElement());
	}
}
