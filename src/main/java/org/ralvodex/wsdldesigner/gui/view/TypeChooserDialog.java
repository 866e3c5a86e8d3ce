/*
 * Lets the user pick one element from a list and returns it, or null. choose finds a parent shell
 * and disposes any shell it had to create itself. open builds a single-selection list whose rows
 * follow the order of candidates, adds OK and Cancel, and runs the SWT event loop until the shell
 * is disposed, so the call blocks.
 */
package org.ralvodex.wsdldesigner.gui.view;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * Chooses one of the candidates, shown by name and owner root
 */
public class TypeChooserDialog extends Dialog {
	private Vector<ModelElement> candidates;
	// The one selected on OK, null on Cancel or close
	private ModelElement result;
	private Shell shell;

	public TypeChooserDialog(Vector<ModelElement> candidates, Shell parent) {
		super(parent, 0);
		this.candidates = candidates;
	}

	/**
	 * Opens the dialog over the active shell, else over a new Shell disposed after.
	 */
	public static ModelElement choose(Vector<ModelElement> candidates) {
		Shell rootShell = Display.getDefault().getActiveShell(), parent = rootShell == null ? new Shell() : rootShell;
		ModelElement res = new TypeChooserDialog(candidates, parent).open();
		if (parent != rootShell)
			parent.dispose();
		return res;
	}

	public ModelElement open() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new FormLayout());
		shell.setSize(400, 300);
		shell.setText(Messages.getString("DIALOG_TYPE_TITRE"));
		List list = new List(shell, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		for (ModelElement candidate : candidates)
			list.add(candidate.getName() + " (" + ModelUtils.getRoot(candidate).getName() + ")");
		place(list, 0, 5, 100, -49, 5);
		// With no row selected, OK closes like Cancel and result stays null.
		button("DIALOG_BT_OK", -189).addListener(SWT.Selection, e -> {
			if (list.getSelectionIndex() >= 0)
				result = candidates.get(list.getSelectionIndex());
			shell.close();
		});
		button("DILLOG_BT_CANCEL", -94).addListener(SWT.Selection, e -> shell.close());
		shell.open();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		return result;
	}

	private Button button(String label, int left) {
		Button button = new Button(shell, SWT.NONE);
		button.setText(Messages.getString(label));
		place(button, 100, -39, 100, -14, left);
		return button;
	}

	/**
	 * A negative left makes an 85-pixel-wide control anchored to the right edge, so -94 spans 94
	 * to 9 pixels from it; otherwise the control stretches between 5-pixel insets, as the list
	 * does.
	 */
	private static void place(Control c, int top, int topOffset, int bottom, int bottomOffset, int left) {
		FormData data = new FormData();
		data.top = new FormAttachment(top, topOffset);
		data.bottom = new FormAttachment(bottom, bottomOffset);
		data.left = new FormAttachment(left < 0 ? 100 : 0, left);
		data.right = new FormAttachment(100, left < 0 ? left + 85 : -5);
		c.setLayoutData(data);
	}
}
