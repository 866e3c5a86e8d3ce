/*
 * Shows the default rows of a property-type extension, then a Type row that names what it is based
 * on.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.BindableInstance;

public class PropertyTypeProperty extends DefaultProperty {
	@Override
	public void update(ModelElement element, IModulePropertyTable table) {
		super.update(element, table);
		// The cast has no check, so the element must be a BindableInstance.
		table.addProperty("Type", name(((BindableInstance) element).getBase()));
	}
}
