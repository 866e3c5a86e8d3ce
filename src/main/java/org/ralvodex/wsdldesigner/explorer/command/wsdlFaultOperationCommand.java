/*
 * Adds a context-menu command that creates a wsdlFaultOperation under an Operation stereotyped
 * wsdlOperation. The constructor registers the action for that stereotype and metaclass. When the
 * action runs on the first selected object, hasMessage checks whether the owning WSDL root or one
 * of the WSDLs it imports defines any message. If one does, a fault is created only when the
 * factory returns a message for the operation, and it is linked to that message. Otherwise a fault
 * with no message is created. All changes happen inside one transaction.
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
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlFaultOperation;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlMessage;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlOperation;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.ralvodex.wsdldesigner.utils.NameFormater;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

public class wsdlFaultOperationCommand implements IModuleContextualCommand {

	public wsdlFaultOperationCommand(IModule module, String slot, String slotbitmap) {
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

		// An exception anywhere below skips the commit, and the catch only prints it.
		try (ITransaction transaction = session.createTransaction("")) {
			ModelElement owner_elem = (ModelElement) owner;
			if (owner_elem.isStereotyped("WSDLDesigner", "wsdlOperation")) {
				ProfilwsdlFactory factory = new ProfilwsdlFactory();
				// For example, a root with two messages makes hasMessage true, and a null result
				// from getOperationType then creates nothing. If neither the root nor its imports
				// has a message, hasMessage is false and the fault is created with no message.
				if (hasMessage(owner_elem)) {
					wsdlMessage message = factory.getOperationType(owner_elem);
					if (message != null) {
						wsdlFaultOperation element = factory.createwsdlFaultOperation();
						element.setwsdlOperation(new wsdlOperation((Operation) owner));
						// setwsdlOperation runs first, so formatName receives an element that is
						// already attached to the operation. The message is linked only after
						// naming.
						element.setName(NameFormater.formatName("Fault", element.getElement()));
						element.setMessage(message);
					}
				} else {
					wsdlFaultOperation element = factory.createwsdlFaultOperation();
					element.setwsdlOperation(new wsdlOperation((Operation) owner));
					element.setName(NameFormater.formatName("Fault", element.getElement()));
				}

			}
			// Commit runs even when no fault was created, for example when the stereotype check
			// fails or the message is null.
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		// Only the first selected object is acted on, and an empty list does nothing.
		if (explorerSelection.size() > 0) { // Always test that the input is not empty
			// Internely, call the actionPerformed method for the first element
			this.actionPerformed(module, explorerSelection.get(0));
		}
	}

	// Called FOR EACH element for which the
	// action should be displayed.
	@Override
	public boolean accept(List<MObject> explorerSelection, IModule module) {
		// No extra condition is placed on the selection here, so this method never hides the
		// action.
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
		// The root of the context is cast to a UML Class. A root of any other kind throws
		// ClassCastException here.
		org.ralvodex.metamodel.uml.statik.Class wsdl = (org.ralvodex.metamodel.uml.statik.Class) ModelUtils
				.getRoot(context);
		WSDLImportManager manager = new WSDLImportManager(wsdl);
		if (manager.getMessages().size() > 0) {
			return true;
		}

		// Only one level of imports is searched: the own messages of each imported WSDL are
		// checked, but not the WSDLs that it imports in turn. The loop returns at the first import
		// that has any message.
		for (org.ralvodex.metamodel.uml.statik.Class imported_wsdl : manager.getImportedWSDL()) {
			WSDLImportManager import_manager = new WSDLImportManager(imported_wsdl);
			if (import_manager.getMessages().size() > 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public String getName() {
		return "Fault";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("Fault16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlFaultOperation");
	}

}
