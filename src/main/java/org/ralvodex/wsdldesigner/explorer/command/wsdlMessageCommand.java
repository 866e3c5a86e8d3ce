/*
 * Adds a context-menu command that creates a wsdlMessage inside a Class stereotyped wsdlMessages.
 * The constructor registers the action for that stereotype and metaclass in the contextual popup.
 * When the action runs, the list overload passes only the first selected object to the
 * single-object overload. That overload checks the stereotype, creates and names the message
 * inside one transaction, and prints any exception.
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
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlMessage;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlMessages;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.NameFormater;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

public class wsdlMessageCommand implements IModuleContextualCommand {

	public wsdlMessageCommand(IModule module, String slot, String slotbitmap) {
		IModuleAction element = new DefaultModuleAction(module,this.getName(),this.getName(),this.getTooltip(),this.getBitmap(),slot,slotbitmap,true,true,this);
		IMetamodelExtensions extensions = Modelio.getInstance().getModelingSession().getMetamodelExtensions();
		// The stereotype is resolved for the Class metaclass, the same metaclass that the cast in
		// actionPerformed expects.
		element.addAllowedStereotype(extensions.getStereotype("WSDLDesigner", "wsdlMessages", Metamodel.getMClass(org.ralvodex.metamodel.uml.statik.Class.class)));
        element.addAllowedMetaclass(org.ralvodex.metamodel.uml.statik.Class.class);
		module.registerAction(ActionLocation.contextualpopup, element);
	}

	// Called ONCE if the action is triggered
	// The selected element is received
	@Override
	public void actionPerformed(IModule module, MObject owner) {
		IModelingSession session = Modelio.getInstance().getModelingSession();

		// An exception below skips the commit, and the catch only prints the stack trace.
		try (ITransaction transaction = session.createTransaction("")) {
			ModelElement owner_elem = (ModelElement) owner;
			if (owner_elem.isStereotyped("WSDLDesigner", "wsdlMessages")) {
				ProfilwsdlFactory factory = new ProfilwsdlFactory();
				wsdlMessage element = factory.createwsdlMessage();
				// The new message is attached to the selected class before formatName builds its
				// name with the prefix Message, so the name is computed from an element that
				// already has an owner.
				element.setwsdlMessages(new wsdlMessages((org.ralvodex.metamodel.uml.statik.Class) owner));
				element.setName(NameFormater.formatName("Message", element.getElement()));

			}
			// Commit also runs when the stereotype test fails and nothing was created.
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		// Only the first selected object is used, and an empty list does nothing.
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
		return "Message";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("Message16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlMessage");
	}

}
