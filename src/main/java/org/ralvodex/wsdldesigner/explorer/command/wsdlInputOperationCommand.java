/*
 * Adds a context-menu command that creates a wsdlInputOperation under an Operation stereotyped
 * wsdlOperation. The constructor registers the action for that stereotype and metaclass. When the
 * action runs on the first selected object, hasMessage checks the owning WSDL root and its direct
 * imports for messages, and that result decides both the name of the new input and whether it gets
 * a message. All changes happen inside one transaction, and any exception is only printed.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import java.util.List;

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
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.imports.WSDLImportManager;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlInputOperation;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlMessage;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlOperation;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

public class wsdlInputOperationCommand implements IModuleContextualCommand {

	public wsdlInputOperationCommand(IModule module, String slot, String slotbitmap) {
		IModuleAction element = new DefaultModuleAction(module,this.getName(),this.getName(),this.getTooltip(),this.getBitmap(),slot,slotbitmap,true,true,this);
		IMetamodelExtensions extensions = Modelio.getInstance().getModelingSession().getMetamodelExtensions();
		element.addAllowedStereotype(extensions.getStereotype("WSDLDesigner", "wsdlOperation", Metamodel.getMClass(Operation.class)));
		element.addAllowedMetaclass(Operation.class);
		module.registerAction(ActionLocation.contextualpopup, element);
	}

	// Called ONCE if the action is triggered
	// The selected element is received
	@Override
	public void actionPerformed(IModule module, MObject owner) {
		IModelingSession session = Modelio.getInstance().getModelingSession();

		try (ITransaction transaction = session.createTransaction("")) {
			ModelElement owner_elem = (ModelElement) owner;

			if (owner_elem.isStereotyped("WSDLDesigner", "wsdlOperation")) {
				// When a message is available, the input is named just Input and linked to the
				// message the factory returns for the operation. When none is available, it is
				// named after the operation, so an operation getQuote gives getQuoteInput, and it
				// gets no message.
				if (hasMessage(owner_elem)) {
					ProfilwsdlFactory factory = new ProfilwsdlFactory();
					wsdlMessage message = factory.getOperationType(owner_elem);
					// A null message means nothing is created, yet the commit below still runs.
					if (message != null) {
						wsdlInputOperation element = factory.createwsdlInputOperation();
						element.setName("Input");
						element.setwsdlOperation(new wsdlOperation((Operation) owner));
						element.setMessage(message);
					}
				} else {
					ProfilwsdlFactory factory = new ProfilwsdlFactory();
					wsdlInputOperation element = factory.createwsdlInputOperation();
					element.setName(owner_elem.getName() + "Input");
					element.setwsdlOperation(new wsdlOperation((Operation) owner));
				}

			}

			// Commit is reached only when no step above threw, and it also runs when the
			// stereotype test failed and nothing was changed.
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		// Only the first selected object is handled, and an empty selection does nothing.
		if (explorerSelection.size() > 0) { // Always test that the input is not empty
			// Internely, call the actionPerformed method for the first element
			this.actionPerformed(module, explorerSelection.get(0));
		}
	}

	// Called FOR EACH element for which the
	// action should be displayed.
	@Override
	public boolean accept(List<MObject> explorerSelection, IModule module) {
		// This method adds no selection test and never hides the action.
		return true;
	}

	// Never used here, BUT CAN BE to perform
	// additional test ON WHOLE SELECTION to
	// return global visibility
	@Override
	public boolean isActiveFor(List<MObject> explorerSelection, IModule module) {
		return true;
	}

	/**
	 * Checks whether the WSDL containing the element, or one of its imported
	 * WSDLs, has any message
	 *
	 * @param context
	 * @return true if a message was found
	 */
	public boolean hasMessage(ModelElement context) {
		// The cast requires the root of the context to be a UML Class; any other root throws
		// ClassCastException.
		org.ralvodex.metamodel.uml.statik.Class wsdl = (org.ralvodex.metamodel.uml.statik.Class) ModelUtils.getRoot(context);
		WSDLImportManager manager = new WSDLImportManager(wsdl);
		if (manager.getMessages().size() > 0) {
			return true;
		}

		// Messages of the root WSDL are checked first. Then each direct import is checked, and the
		// search stops at the first import that has a message. The imports of an imported WSDL are
		// not visited.
		for (org.ralvodex.metamodel.uml.statik.Class imported_wsdl : manager.getImportedWSDL()) {
			WSDLImportManager import_manager = new WSDLImportManager(imported_wsdl);
			if (import_manager.getMessages().size() > 0) {
				return true;
			}
		}

		// Returns false only when the root and every direct import have no messages.
		return false;
	}

	@Override
	public String getName() {
		return "Input";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("Input16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlInputOperation");
	}

}
