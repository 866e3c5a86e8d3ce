/*
 * An input parameter; all its behaviour comes from ProfilParameter.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Parameter;

public class wsdlInputOperation extends ProfilParameter {
	public wsdlInputOperation(Parameter element) {
		super(element);
	}
}
