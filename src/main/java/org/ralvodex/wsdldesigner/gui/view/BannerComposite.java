/*
 * Stacks two labels in a one-column GridLayout. The title font comes from SWTResourceManager's
 * cache, so every banner shares one Tahoma 10 bold Font. ImportDialog pins the banner to the top
 * 50 pixels of its shell.
 */
package org.ralvodex.wsdldesigner.gui.view;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.*;

// A dialog's title strip: the title in bold, the subtitle below
public class BannerComposite extends Composite {
	public BannerComposite(Composite parent, int style, String title, String subtitle) {
		super(parent, style);
		setLayout(new GridLayout());
		Label label = new Label(this, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
		label.setText(title);
		new Label(this, SWT.NONE).setText(subtitle);
	}
}
