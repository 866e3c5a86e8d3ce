package org.ralvodex.wsdldesigner.gui.view;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.ralvodex.wsdldesigner.utils.Messages;

/**
 * Boite de dialogue de selection du fichier WSDL a reverser
 * 
 */
public class WsdlReversDialog extends Dialog {
	/**
	 * Mirrors the check box. createContents resets it to false, and each selection of the box,
	 * by mouse or keyboard, reads it.
	 */
	boolean imports_links;
	
	/**
	 * Shared by every instance of the dialog, so the file chooser reopens in the folder of the
	 * last file picked. It is null until the first pick.
	 */
	public static String last_path;
	private Text text;
	
	
	
	/**
	 * Le fichier resultat
	 */
	protected File result;
	/**
	 * La boite de dialogue de base
	 */
	protected Shell shell;

	/**
	 * Constructeur
	 * 
	 * @param parent
	 *            Boite de dialogue parent
	 * @param style
	 *            Style
	 */
	public WsdlReversDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Constructeur
	 * 
	 * @param parent
	 *            Boite de dialogue parent
	 */
	public WsdlReversDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Recuperation du resultat de la boite de dialog,
	 * 
	 * @return Le fichier choisi
	 */
	public File getResult() {
		return result;
	}

	/**
	 * @return Tells if the Generator must import all linked modules
	 */
	public boolean importLinks() {
		return imports_links;
	}
	
	/**
	 * Valid only after open or createContents, because the shell is created there.
	 */
	public void dispose() {
		shell.dispose();
	}

	/**
	 * Affichage de la boite de dialogue
	 * 
	 * @return Le fichier choisi
	 */
	public File open() {
		// Blocks in its own event loop until the shell is disposed. result is set only by the
		// Finish and Cancel handlers, so closing from the title bar leaves it unchanged.
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Methode de creation de la boite de dialogue et de ses composants
	 */
	protected void createContents() {
		final Button button_Browse;
		final Button importModeButton;
		final Button button_Finish;
		final Button button_Cancel;

		// Application modal, so the rest of the application takes no input while a file is being
		// chosen.
		shell = new Shell(getParent(),SWT.DIALOG_TRIM | SWT.WRAP | SWT.APPLICATION_MODAL );
		shell.setLayout(new FormLayout());
		shell.setSize(607, 250);
		shell.setText(Messages.getString("DIALOG_SHELL"));

		{
			// Titre
			Composite composite_Title = new BannerComposite(shell, SWT.NONE, Messages.getString("DIALOG_REVERS_TITRE"), Messages.getString("DIALOG_REVERS_SSTITRE"));
			FormData formData = new FormData();
			formData.bottom = new FormAttachment(0, 50);
			formData.top = new FormAttachment(0, 0);
			formData.right = new FormAttachment(100, 0);
			formData.left = new FormAttachment(0, 0);
			composite_Title.setLayoutData(formData);
		}

		{
			// Composite de la fenetre
			Composite composite = new Composite(shell, SWT.NONE);
			composite.setLayout(new FormLayout());
			FormData formData = new FormData();
			// Fills the space between the 50 px banner (plus a 5 px gap) and the bottom strip. The
			// bottom strip holds the separator, 59 to 54 px from the bottom, and the buttons, 39
			// to 14 px from the bottom.
			formData.bottom = new FormAttachment(100, -64);
			formData.top = new FormAttachment(0, 55);
			formData.right = new FormAttachment(100, -5);
			formData.left = new FormAttachment(0, 0);
			composite.setLayoutData(formData);
			{
				// Nom de fichier
				text = new Text(composite, SWT.BORDER);
				FormData formData2 = new FormData();
				formData2.bottom = new FormAttachment(0, 35);
				formData2.top = new FormAttachment(0, 15);
				formData2.right = new FormAttachment(100, -37);
				formData2.left = new FormAttachment(0, 136);
				text.setLayoutData(formData2);
				// Disabled so that the path can only come from the file chooser, never from
				// typing.
				text.setEnabled(false);
			}

			{
				// Boutton d'ouverture d'explorateur
				button_Browse = new Button(composite,
						SWT.NONE);
				FormData formData2 = new FormData();
				formData2.bottom = new FormAttachment(0, 35);
				formData2.top = new FormAttachment(0, 15);
				formData2.right = new FormAttachment(100, -8);
				formData2.left = new FormAttachment(0, 564);
				button_Browse.setLayoutData(formData2);
				button_Browse.setText("...");
			}

			{
				// Label du fichier
				Label label = new Label(composite, SWT.NONE);
				label.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD));
				FormData formData2 = new FormData();
				formData2.bottom = new FormAttachment(0, 40);
				formData2.top = new FormAttachment(0, 20);
				formData2.right = new FormAttachment(0, 119);
				formData2.left = new FormAttachment(0, 10);
				label.setLayoutData(formData2);
				label.setText("Generation Path :");
			}
			importModeButton = new Button(composite, SWT.CHECK);
			FormData formData2 = new FormData();
			formData2.bottom = new FormAttachment(0, 65);
			formData2.top = new FormAttachment(0, 45);
			formData2.right = new FormAttachment(100, -5);
			formData2.left = new FormAttachment(0, 10);
			importModeButton.setLayoutData(formData2);
			importModeButton.setSelection(false);
			importModeButton.setText(Messages.getString("DIALOG_GOST_REVERS_IMPORT"));

		}

		{
			// Boutton Finish
			button_Finish = new Button(shell, SWT.NONE);
			FormData formData2 = new FormData();
			formData2.bottom = new FormAttachment(100, -14);
			formData2.top = new FormAttachment(100, -39);
			formData2.right = new FormAttachment(100, -104);
			formData2.left = new FormAttachment(100, -189);
			button_Finish.setLayoutData(formData2);
			button_Finish.setText(Messages.getString("DIALOG_BT_OK"));
			// Stays disabled until the chooser returns a file, so Finish never builds a File from
			// an empty field.
			button_Finish.setEnabled(false);
			imports_links = false;
			
		}
		{
			// Boutton CLose
			button_Cancel = new Button(shell, SWT.NONE);
			FormData formData = new FormData();
			formData.bottom = new FormAttachment(100, -14);
			formData.top = new FormAttachment(100, -39);
			formData.right = new FormAttachment(100, -9);
			formData.left = new FormAttachment(100, -94);
			button_Cancel.setLayoutData(formData);
			button_Cancel.setText(Messages.getString("DILLOG_BT_CANCEL"));

		}
		{
			// Label separateur
			Label label = new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL);
			FormData formData = new FormData();
			formData.bottom = new FormAttachment(100, -54);
			formData.right = new FormAttachment(100, 0);
			formData.top = new FormAttachment(100, -59);
			formData.left = new FormAttachment(0, 0);
			label.setLayoutData(formData);


		}
		button_Cancel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				result = null;
				shell.close();

			}
		});
		button_Finish.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// The field holds the chooser's last result, already given ".wsdl" when it had no such end.
				result = new File(text.getText());
				shell.close();

			}
		});
		button_Browse.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				FileDialog fd = new FileDialog(shell, SWT.OPEN);
				fd.setFilterExtensions(new String[] {"*.wsdl" });
				fd.setFilterPath(last_path);
				String res = fd.open();
				if (res != null) {
					// The chooser filter does not guarantee the extension. For example, "service"
					// becomes "service.wsdl".
					if (!res.toLowerCase().endsWith(".wsdl")) {
						res += ".wsdl";
					}
					File f = new File(res);
					last_path = f.getParent();
					text.setText(res);
					button_Finish.setEnabled(true);
				} else {
					// Cancelling the chooser disables Finish even if an earlier path is still
					// shown in the field.
					button_Finish.setEnabled(false);
				}
			}
		});
		importModeButton.addListener(SWT.Selection, e -> imports_links = importModeButton.getSelection());

	}

}
