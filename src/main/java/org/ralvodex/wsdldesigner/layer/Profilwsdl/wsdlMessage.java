/*
 * Wraps a message class; setwsdlMessages places it in a wsdl's Messages folder.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdlMessage extends ProfilElement<Class> {
	public wsdlMessage(Class element) {
		super(element);
	}

	public void setwsdlMessages(wsdlMessages owner) {
		setOwner(owner);
	}
}
