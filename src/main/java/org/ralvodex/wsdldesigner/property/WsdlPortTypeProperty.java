/*
 * Adds to the default rows an Operations row that joins the names of the port type's
 * «wsdlOperation» children.
 */
package org.ralvodex.wsdldesigner.property;

import java.util.Vector;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;

public class WsdlPortTypeProperty extends DefaultProperty {
	@Override
	public void update(ModelElement element, IModulePropertyTable table) {
		super.update(element, table);
		// Only direct children are scanned and other stereotypes are skipped. With operations op1
		// and op2 the row reads "op1, op2"; with none it is empty.
		Vector<String> operations = new Vector<>();
		for (ModelTree child : ((ModelTree) element).getOwnedElement()) {
			if (child.isStereotyped("WSDLDesigner", "wsdlOperation")) {
				operations.add(child.getName());
			}
		}
		table.addProperty("Operations", String.join(", ", operations));
	}
}
