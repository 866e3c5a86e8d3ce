/*
 * Type action for ports, chosen among the port types of the WSDLs.
 */
package org.ralvodex.wsdldesigner.commands;

public class WSDLTypePortCommande extends WSDLTypeCommande {
	public WSDLTypePortCommande() {
		super("wsdlPort");
	}
}
