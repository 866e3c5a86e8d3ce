/*
 * Port rows: Name, then Address from the wsdl.port.address tag, then a Port type row that names
 * the attribute's type.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Attribute;

public class WsdlPortProperty extends DefaultProperty {
	public WsdlPortProperty() {
		super(NAME, new String[] { "Address", "wsdl.port.address" });
	}

	@Override
	public void update(ModelElement element, IModulePropertyTable table) {
		super.update(element, table);
		// It is added after the constructor's rows, so it is always the last row.
		table.addProperty("Port type", name(((Attribute) element).getType()));
	}
}
