/*
 * Wraps a wsdl's Messages folder; setwsdl places it under a wsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlMessages extends ProfilElement<Class> {
	public wsdlMessages(Class element) {
		super(element);
	}

	public void setwsdl(wsdl owner) {
		setOwner(owner);
	}
}
