/*
 * Shows an extension element's namespace as a row after the default rows, and lets that row be
 * edited by typing a namespace name, which is looked up among the elements owned directly by the
 * extension's root.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlExtention;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlExtentionNamespace;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * Namespace: the prefix of the base, set from a prefix declared in the same WSDL.
 */
public class ExtentionProperty extends DefaultProperty {
	@Override
	public void update(ModelElement element, IModulePropertyTable table) {
		super.update(element, table);
		// The row shows the name of the BindableInstance's base, the namespace element it is based
		// on.
		table.addProperty("Namespace", name(((BindableInstance) element).getBase()));
	}

	@Override
	protected void change(ModelElement element, int row, String value) {
		// Row 2 is the Namespace row added by update; every other row goes to the default
		// handling.
		if (row != 2) {
			super.change(element, row, value);
		} else for (ModelTree child : ModelUtils.getRoot(element).getOwnedElement()) {
			// If no namespace has the typed name, nothing changes; if several match, each is set
			// in turn and the last one stays.
			if (child.isStereotyped("WSDLDesigner", "wsdlExtentionNamespace") && child.getName().equals(value)) {
				new wsdlExtention((BindableInstance) element).setNamespace(new wsdlExtentionNamespace((Class) child));
			}
		}
	}
}
