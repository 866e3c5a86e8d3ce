/*
 * Wraps a wsdlGost root. Like wsdl it has a namespace and a location, but in its own wsdl.gost
 * tags, and it has neither a reference tag nor folders.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlGost extends ProfilElement<Class> implements IWSDL {
	public wsdlGost(Class element) {
		super(element);
	}

	@Override
	public String getTargetNameSpace() {
		return getTag("wsdl.gost.namespace");
	}

	public void setTargetNameSpace(String namespace) {
		setTag("wsdl.gost.namespace", namespace);
	}

	public String getLocation() {
		return getTag("wsdl.gost.schemaLocation");
	}

	public void setLocation(String location) {
		setTag("wsdl.gost.schemaLocation", location);
	}
}
