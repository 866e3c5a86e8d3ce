/*
 * Shows one checkbox table of the given WSDL models and one of the XSD models, each row reading
 * the name followed by the namespace tag in brackets. It returns the models checked when OK is
 * pressed. open builds the shell and then runs the SWT event loop until the shell is disposed, so
 * the call blocks. OK and Cancel share one listener that collects only on OK and then closes the
 * shell. All controls are positioned in a FormLayout through place.
 */
package org.ralvodex.wsdldesigner.gui.view;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * Choix des modeles WSDL et XSD a importer
 */
public class ImportDialog extends Dialog {
	private Vector<Class> wsdls, xsds;
	// Coches sur OK, vide sinon
	private Vector<Class> result = new Vector<Class>();
	private Shell shell;

	public ImportDialog(Vector<Class> wsdls, Vector<Class> xsds, Shell parent) {
		super(parent, 0);
		this.wsdls = wsdls;
		this.xsds = xsds;
	}

	public Vector<Class> open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The loop ends once either button or the window frame disposes the shell; closing by the
		// frame leaves result empty.
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new FormLayout());
		shell.setSize(500, 450);
		shell.setText(Messages.getString("DIALOG_SHELL"));
		place(new BannerComposite(shell, SWT.NONE, Messages.getString("DIALOG_IMPORT_TITRE"), Messages.getString("DIALOG_IMPORT_SSTITRE")), 0, 0, 0, 50, 0, 0);
		// The WSDL title takes 55 to 75 pixels and its table runs from there to mid-height. The
		// XSD title starts 5 pixels below mid-height, and its table stops 64 pixels above the
		// bottom, clear of the buttons.
		final Table[] tables = { table("DIALOG_IMPORT_WSDL", wsdls, "wsdl.namespace", 0, 55, 50, 0),
				table("DIALOG_IMPORT_XSD", xsds, "xsd.namespace", 50, 5, 100, -64) };
		final Button ok = button("DIALOG_BT_OK", -189);
		MouseAdapter close = new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Each row's data is its model, set in table, so the cast returns the input Class;
				// on Cancel the widget test fails for every row.
				for (Table table : tables)
					for (TableItem item : table.getItems())
						if (e.widget == ok && item.getChecked())
							result.add((Class) item.getData());
				shell.close();
			}
		};
		ok.addMouseListener(close);
		button("DILLOG_BT_CANCEL", -94).addMouseListener(close);
	}

	private Table table(String label, Vector<Class> models, String tag, int top, int offset, int bottom, int bottomOffset) {
		Label title = new Label(shell, SWT.NONE);
		title.setText(Messages.getString(label));
		place(title, top, offset, top, offset + 20, 5, -5);
		Table table = new Table(shell, SWT.CHECK | SWT.BORDER);
		for (Class model : models) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(model.getName() + " (" + ModelUtils.getTaggedValue(tag, model) + ")");
			item.setData(model);
		}
		place(table, top, offset + 20, bottom, bottomOffset, 5, -5);
		return table;
	}

	private Button button(String label, int left) {
		Button button = new Button(shell, SWT.NONE);
		button.setText(Messages.getString(label));
		place(button, 100, -39, 100, -14, left, left + 85);
		return button;
	}

	/**
	 * Top and bottom are percent/offset pairs. A negative left anchors the left side to the right
	 * edge, and right is always an offset from the right edge, so button(-189) spans 189 to 104
	 * pixels left of it.
	 */
	private static void place(Control c, int top, int topOffset, int bottom, int bottomOffset, int left, int right) {
		FormData data = new FormData();
		data.top = new FormAttachment(top, topOffset);
		data.bottom = new FormAttachment(bottom, bottomOffset);
		data.left = new FormAttachment(left < 0 ? 100 : 0, left);
		data.right = new FormAttachment(100, right);
		c.setLayoutData(data);
	}
}
