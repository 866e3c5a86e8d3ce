/*
 * Root rows: Name, then Namespace, Reference and Location, each read from its own wsdl tag.
 */
package org.ralvodex.wsdldesigner.property;

public class WsdlProperty extends DefaultProperty {
	public WsdlProperty() {
		super(NAME, new String[] { "Namespace", "wsdl.namespace" }, new String[] { "Reference", "wsdl.reference" }, new String[] { "Location", "wsdl.schemaLocation" });
	}
}
