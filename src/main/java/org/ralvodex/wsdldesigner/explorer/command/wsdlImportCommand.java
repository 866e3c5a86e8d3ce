package org.ralvodex.wsdldesigner.explorer.command;

import java.util.List;
import java.util.Vector;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.ralvodex.api.model.IMetamodelExtensions;
import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.ActionLocation;
import org.ralvodex.api.module.commands.DefaultModuleAction;
import org.ralvodex.api.module.commands.IModuleAction;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.Metamodel;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.gui.view.ImportDialog;
import org.ralvodex.wsdldesigner.imports.WSDLImportManager;
import org.ralvodex.wsdldesigner.imports.XSDImporterManager;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

public class wsdlImportCommand implements IModuleContextualCommand {

    public wsdlImportCommand(IModule module, String slot, String slotbitmap) {
        IModuleAction element = new DefaultModuleAction(module,this.getName(),this.getName(),this.getTooltip(),this.getBitmap(),slot,slotbitmap,true,true,this);
        IMetamodelExtensions extensions = Modelio.getInstance().getModelingSession().getMetamodelExtensions();
        element.addAllowedStereotype(extensions.getStereotype("WSDLDesigner", "wsdImports", Metamodel.getMClass(org.ralvodex.metamodel.uml.statik.Class.class)));
        element.addAllowedMetaclass(org.ralvodex.metamodel.uml.statik.Class.class);
        module.registerAction(ActionLocation.contextualpopup, element);
    }

	// Registers no action (for WSDLImportCommande).
	public wsdlImportCommand() {
	}

	// Called ONCE if the action is triggered
	// The selected element is received
	@Override
	public void actionPerformed(IModule module, MObject owner) {
		IModelingSession session = Modelio.getInstance().getModelingSession();

		try (ITransaction transaction = session.createTransaction("")) {
			ModelElement owner_elem = (ModelElement) owner;

			if (owner_elem.isStereotyped("WSDLDesigner", "wsdImports")) {
				// Imports are managed from the root of the selected element, which must be a Class
				// or the cast throws.
				org.ralvodex.metamodel.uml.statik.Class wsdl = (org.ralvodex.metamodel.uml.statik.Class) ModelUtils.getRoot(owner_elem);

				//get WSDL and XSD models from the model
				WSDLImportManager wsdl_manager = new WSDLImportManager(wsdl);
				// The dialog offers the WSDL and XSD models found in the model, as listed by the
				// managers bound to this root.
				Vector<org.ralvodex.metamodel.uml.statik.Class> wsdls = wsdl_manager.getWSDLFromModel();
				XSDImporterManager xsd_manager = new XSDImporterManager(wsdl);
				Vector<org.ralvodex.metamodel.uml.statik.Class> xsds = xsd_manager.getXSDFromModel();

				//open dialog
		        Shell rootShell = Display.getDefault().getActiveShell();
		        // The dialog needs a parent shell. When no window is active, a new top-level Shell
		        // is created instead, and disposed once the dialog is closed.
		        boolean own_shell = rootShell == null;
		        if(own_shell)
		        	rootShell = new Shell();
				// The dialog opens while the transaction is still open, so every import chosen in
				// it lands in this one transaction.
				ImportDialog dialog = new ImportDialog(wsdls, xsds, rootShell);
				Vector<org.ralvodex.metamodel.uml.statik.Class> res = dialog.open();
				if(own_shell)
					rootShell.dispose();

				//perform import regarding their stereotype
				for(org.ralvodex.metamodel.uml.statik.Class imported_model : res) {
					// XSDRoot is tested first, so a model bearing both stereotypes is imported
					// only as XSD. Models with neither stereotype are skipped.
					if(imported_model.isStereotyped("XSDDesigner", "XSDRoot")) {
						xsd_manager.importXSD(imported_model);
					}
					else if(imported_model.isStereotyped("WSDLDesigner", "wsdl")) {
						wsdl_manager.importWSDL(imported_model);
					}
				}
			}
			// Reached even when the stereotype test fails, which commits an empty transaction. An
			// exception skips it, and the transaction closes uncommitted.
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		if (explorerSelection.size() > 0) { // Always test that the input is not empty
			// Internely, call the actionPerformed method for the first element
			this.actionPerformed(module, explorerSelection.get(0));
		}
	}

	// Called FOR EACH element for which the
	// action should be displayed.
	@Override
	public boolean accept(List<MObject> explorerSelection, IModule module) {
		return true;
	}

	// Never used here, BUT CAN BE to perform
	// additional test ON WHOLE SELECTION to
	// return global visibility
	@Override
	public boolean isActiveFor(List<MObject> explorerSelection, IModule module) {
		return true;
	}

	@Override
	public String getName() {
		return "Import";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("WsdlImport16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlImportMessage");
	}


}
