/*
 * Adds a context-menu command that creates a wsdlPropertyType under a BindableInstance stereotyped
 * wsdlExtention. The constructor builds the action from the name, tooltip and bitmap getters,
 * restricts it to that stereotype and metaclass, and registers it in the contextual popup. accept
 * hides the action when the first selected element carries one of four bpel stereotypes. When the
 * action runs, the list overload passes only the first selected object to the single-object
 * overload, which makes its model changes inside one transaction.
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
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlExtention;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlPropertyType;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.NameFormater;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

public class wsdlExtentionPropertyTypedCommand implements IModuleContextualCommand {

	public wsdlExtentionPropertyTypedCommand(IModule module, String slot, String slotbitmap) {
		IModuleAction element = new DefaultModuleAction(module,this.getName(),this.getName(),this.getTooltip(),this.getBitmap(),slot,slotbitmap,true,true,this);
		IMetamodelExtensions extensions = Modelio.getInstance().getModelingSession().getMetamodelExtensions();
		element.addAllowedStereotype(extensions.getStereotype("WSDLDesigner", "wsdlExtention", Metamodel.getMClass(BindableInstance.class)));
		element.addAllowedMetaclass(BindableInstance.class);
		module.registerAction(ActionLocation.contextualpopup, element);
	}

	// Called ONCE if the action is triggered
	// The selected element is received
	@Override
	public void actionPerformed(IModule module, MObject owner) {
		IModelingSession session = Modelio.getInstance().getModelingSession();

		// If any step below throws, commit is never reached, and the catch only prints the stack
		// trace, so nothing is reported to the caller.
		try (ITransaction transaction = session.createTransaction("")) {
			// A selected object that is not a ModelElement fails this cast, and the exception ends
			// in the catch below.
			ModelElement owner_elem = (ModelElement) owner;
			if (owner_elem.isStereotyped("WSDLDesigner", "wsdlExtention")) {
				ProfilwsdlFactory factory = new ProfilwsdlFactory();
				wsdlPropertyType element = factory.createwsdlPropertyType();
				// The owner is set before the name is computed, so formatName receives an element
				// that is already attached to the selected instance, with P as the prefix.
				element.setExtention(new wsdlExtention((BindableInstance) owner_elem));
				element.setName(NameFormater.formatName("P", element.getElement()));

			}
			// Commit also runs when the stereotype test fails; in that case the transaction holds
			// no changes.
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
		// Only the first selected element is examined. An empty selection, or a first entry that
		// is not a ModelElement, falls through to true.
		if ((explorerSelection.size() > 0) && (explorerSelection.get(0) instanceof ModelElement)) {
			ModelElement element = (ModelElement) explorerSelection.get(0);
			if (element.isStereotyped("WSDLDesigner", "bpelPartnerLinkType")
					|| element.isStereotyped("WSDLDesigner", "bpelProperty")
					|| element.isStereotyped("WSDLDesigner", "bpelPropertyAlias")
					|| element.isStereotyped("WSDLDesigner", "bpelRole")) {
				return false;

			}
		}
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
		return "Qualified PropertyDefinition";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("ExtentionTypedProperty16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_ExtentionProperyTyped");
	}

}
