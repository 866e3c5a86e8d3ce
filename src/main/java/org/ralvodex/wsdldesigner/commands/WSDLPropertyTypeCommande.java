/*
 * Type action offered on wsdlPropertyType, bpelRole, bpelProperty and bpelPropertyAlias elements.
 */
package org.ralvodex.wsdldesigner.commands;

public class WSDLPropertyTypeCommande extends WSDLTypeCommande {
	public WSDLPropertyTypeCommande() {
		super("wsdlPropertyType", "bpelRole", "bpelProperty", "bpelPropertyAlias");
	}
}
