/*
 * Type action for operation inputs, outputs and faults, typed by a message.
 */
package org.ralvodex.wsdldesigner.commands;

public class WSDLTypeMessageCommande extends WSDLTypeCommande {
	public WSDLTypeMessageCommande() {
		super("wsdlInputOperation", "wsdlOutputOperation", "wsdlFaultOperation");
	}
}
