/*
 * Wraps a bpel property instance, with its base from ProfilInstance; setwsdl places it under a
 * wsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class bpelProperty extends ProfilInstance {
	public bpelProperty(BindableInstance element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}
}
