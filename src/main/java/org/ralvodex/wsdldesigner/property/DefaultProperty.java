/*
 * Fills a module property table from an element and writes edits back. update adds one property
 * per row, in row order. changeProperty runs change inside a modeling transaction. The no-argument
 * constructor gives a table whose single row is Name.
 */
package org.ralvodex.wsdldesigner.property;

import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * The editable rows { label, tag } (a null tag is the name), then the read-only rows that subclasses add.
 */
public class DefaultProperty implements IPropertyContent {
	protected static final String[] NAME = { "Name", null };

	private String[][] rows;

	public DefaultProperty() {
		this(NAME);
	}

	protected DefaultProperty(String[]... rows) {
		this.rows = rows;
	}

	public void update(ModelElement element, IModulePropertyTable table) {
		for (String[] row : this.rows) {
			table.addProperty(row[0], row[1] == null ? element.getName() : ModelUtils.getTaggedValue(row[1], element));
		}
	}

	public void changeProperty(ModelElement element, int row, String value) {
		// If change throws, commit is skipped and the exception is only printed, so the edit is
		// not committed.
		try (ITransaction transaction = Modelio.getInstance().getModelingSession().createTransaction("")) {
			change(element, row, value);
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets an editable row; the rows after them are read-only.
	 */
	protected void change(ModelElement element, int row, String value) {
		// row is 1-based, so row 1 edits rows[0]; with only NAME, row 1 renames the element and
		// any higher row changes nothing.
		if (row <= this.rows.length) {
			String tag = this.rows[row - 1][1];
			if (tag == null) {
				element.setName(value);
			} else {
				ModelUtils.setTaggedValue(tag, element, value);
			}
		}
	}

	protected static String name(ModelElement element) {
		return element == null ? "" : element.getName();
	}
}
