/*
 * Shows an operation parameter's default rows, then a Message row that names the parameter's type.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Parameter;

public class WsdlOperationParameterProperty extends DefaultProperty {
	@Override
	public void update(ModelElement element, IModulePropertyTable table) {
		super.update(element, table);
		// The cast assumes that the selected element is a Parameter.
		table.addProperty("Message", name(((Parameter) element).getType()));
	}
}
