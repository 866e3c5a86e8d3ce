/*
 * The property tab uses this contract: update fills the table, and changeProperty writes one
 * edited row back to the element.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * The rows of the property tab for one kind of element; rows count from 1, in the order update adds them.
 */
public interface IPropertyContent {
	/**
	 * Adds each row, a label and its current value, to the table.
	 */
	void update(ModelElement element, IModulePropertyTable table);

	void changeProperty(ModelElement element, int row, String value);
}
