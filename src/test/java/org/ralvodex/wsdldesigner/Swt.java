/*
 * Test helpers that answer SWT dialogs from inside the dialogs' own event loops.
 */
package org.ralvodex.wsdldesigner;

import java.util.Vector;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Answers the SWT dialogs that the module opens, as a user would.
 */
public class Swt {
	/**
	 * Runs the answer on the newest dialog shell once the dialog that the next call opens runs its event loop.
	 */
	public static void answer(Consumer<Shell> answer) {
		Display display = Display.getDefault();
		// asyncExec defers the answer until the display dispatches events, which happens in the
		// modal loop of the dialog opened next.
		display.asyncExec(() -> {
			Shell dialog = null;
			for (Shell shell : display.getShells()) {
				// The last visible shell that has a parent is taken; if there is none, null
				// reaches the answer.
				if (shell.getParent() != null && shell.isVisible()) {
					dialog = shell;
				}
			}
			answer.accept(dialog);
		});
	}

	/**
	 * Collects all matching descendants recursively, each parent before its children.
	 */
	public static <T extends Control> Vector<T> find(Composite parent, java.lang.Class<T> type) {
		Vector<T> res = new Vector<>();
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c)) {
				res.add(type.cast(c));
			}
			if (c instanceof Composite) {
				res.addAll(find((Composite) c, type));
			}
		}
		return res;
	}

	/**
	 * Clicks the button with that text, sending the mouse and selection events that its listeners wait for.
	 */
	public static void click(Shell shell, String text) {
		for (Button b : find(shell, Button.class)) {
			if (text.equals(b.getText())) {
				b.notifyListeners(SWT.MouseDown, new org.eclipse.swt.widgets.Event());
				// A mouseDown listener may already have closed the dialog.
				if (!b.isDisposed())
					b.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				return;
			}
		}
		// A missing button fails the test rather than being ignored.
		throw new AssertionError("no button " + text);
	}
}
