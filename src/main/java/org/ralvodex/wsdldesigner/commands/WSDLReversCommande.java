/*
 * Asks for a WSDL file with WsdlReversDialog, then rebuilds its content into the model around the
 * first selected element inside a single transaction. The EmfImportManager singleton is
 * initialised before the reverse and cleaned after it, even when the reverse throws, because the
 * exception is caught first. revers is the step that subclasses override to choose the owner and
 * the engine. A cancelled dialog (null result) returns before any transaction is opened.
 */
package org.ralvodex.wsdldesigner.commands;

import java.util.List;

import org.eclipse.swt.widgets.*;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.uml.infrastructure.*;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.gui.view.WsdlReversDialog;
import org.ralvodex.wsdldesigner.imports.EmfImportManager;
import org.ralvodex.wsdldesigner.reverse.WSDLReversEngineFactory;

public class WSDLReversCommande implements IModuleContextualCommand {
	public void actionPerformed(List<MObject> selection, IModule module) {
		// Without an active shell, a temporary one parents the dialog and is disposed once it
		// closes.
		Shell shell = Display.getDefault().getActiveShell(), parent = shell != null ? shell : new Shell();
		WsdlReversDialog dialog = new WsdlReversDialog(parent);
		dialog.open();
		if (parent != shell)
			parent.dispose();
		if (dialog.getResult() == null)
			return;
		// Uncommitted, closing deletes what was made
		try (ITransaction transaction = Modelio.getInstance().getModelingSession().createTransaction("")) {
			EmfImportManager.instance().initialise();
			revers(dialog.getResult().getPath(), dialog.importLinks(), (ModelElement) selection.get(0));
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		EmfImportManager.instance().clean();
	}

	protected void revers(String path, boolean links, ModelElement selection) {
		// No namespace is forced; links follows the dialog's import-links choice, and the
		// selection becomes the owner.
		WSDLReversEngineFactory.getReversEngine(null, path, null, links).reversWsdl((ModelTree) selection);
	}

	public boolean accept(List<MObject> selection, IModule module) {
		return true;
	}

	public boolean isActiveFor(List<MObject> selection, IModule module) {
		return true;
	}
}
