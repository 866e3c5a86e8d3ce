/*
 * Wraps a partner link type instance; setwsdl places it directly under a wsdl, and bpelRole
 * instances go under it.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class bpelPartnerLinkType extends ProfilInstance {
	public bpelPartnerLinkType(BindableInstance element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}
}
