/*
 * Lists a Name row and a Value row, kept in the wsdl.property.value tag.
 */
package org.ralvodex.wsdldesigner.property;

public class PropertyProperty extends DefaultProperty {
	public PropertyProperty() {
		super(NAME, new String[] { "Value", "wsdl.property.value" });
	}
}
