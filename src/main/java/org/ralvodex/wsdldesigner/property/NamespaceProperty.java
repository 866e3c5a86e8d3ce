/*
 * Lists a Prefix row and a Namespace row, read from the wsdl.extention.namespace tag.
 */
package org.ralvodex.wsdldesigner.property;

public class NamespaceProperty extends DefaultProperty {
	public NamespaceProperty() {
		super(new String[] { "Prefix", null }, new String[] { "Namespace", "wsdl.extention.namespace" });
	}
}
