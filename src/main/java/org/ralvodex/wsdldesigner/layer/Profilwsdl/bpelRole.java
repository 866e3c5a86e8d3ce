/*
 * Wraps a role instance and places it under a bpelPartnerLinkType rather than a wsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class bpelRole extends ProfilInstance {
	public bpelRole(BindableInstance element) {
		super(element);
	}

	public void setbpelPartnerLinkType(bpelPartnerLinkType owner) {
		setOwner(owner);
	}
}
