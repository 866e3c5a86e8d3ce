/*
 * An output parameter; all its behaviour comes from ProfilParameter.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Parameter;

public class wsdlOutputOperation extends ProfilParameter {
	public wsdlOutputOperation(Parameter element) {
		super(element);
	}
}
