/*
 * A fault parameter; all its behaviour comes from ProfilParameter.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Parameter;

public class wsdlFaultOperation extends ProfilParameter {
	public wsdlFaultOperation(Parameter element) {
		super(element);
	}
}
