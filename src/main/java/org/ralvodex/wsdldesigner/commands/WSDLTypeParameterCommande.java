/*
 * Type action for message parts, chosen among the XSD classes.
 */
package org.ralvodex.wsdldesigner.commands;

public class WSDLTypeParameterCommande extends WSDLTypeCommande {
	public WSDLTypeParameterCommande() {
		super("wsdlAttMessage");
	}
}
