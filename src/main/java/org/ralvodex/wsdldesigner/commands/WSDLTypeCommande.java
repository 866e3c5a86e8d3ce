/*
 * Each action runs in one transaction. A Parameter gets the message chosen through
 * ProfilwsdlFactory.getOperationType; any other element gets the candidate chosen in
 * TypeChooserDialog from the list that candidates builds by stereotype. Subclasses only pass the
 * stereotypes that accept checks, and every selected element must carry one of them.
 */
package org.ralvodex.wsdldesigner.commands;

import java.util.List;
import java.util.Vector;

import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.gui.view.TypeChooserDialog;
import org.ralvodex.wsdldesigner.imports.TypeCandidates;
import org.ralvodex.wsdldesigner.imports.WSDLImportManager;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlMessage;

/**
 * The type actions: offered on the elements of their stereotypes, they set the type (an Attribute or
 * Parameter) or the base (a BindableInstance) of the selected element to the candidate chosen.
 */
public abstract class WSDLTypeCommande implements IModuleContextualCommand {
	/**
	 * The stereotypes on which accept offers this action.
	 */
	private String[] stereotypes;

	protected WSDLTypeCommande(String... stereotypes) {
		this.stereotypes = stereotypes;
	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		try (ITransaction transaction = Modelio.getInstance().getModelingSession().createTransaction("")) {
			ModelElement element = (ModelElement) explorerSelection.get(0);
			// Parameters bypass the dialog; a null message leaves their type unchanged.
			if (element instanceof Parameter) {
				wsdlMessage message = new ProfilwsdlFactory().getOperationType(element);
				if (message != null)
					((Parameter) element).setType(message.getElement());
			} else {
				// A null choice sets nothing. Any element that is not an Attribute is cast to
				// BindableInstance and gets the choice as its base.
				ModelElement type = TypeChooserDialog.choose(candidates(element));
				if (type != null && element instanceof Attribute)
					((Attribute) element).setType((Class) type);
				else if (type != null)
					((BindableInstance) element).setBase(type);
			}
			// The commit also runs when nothing was changed; an exception skips it and the
			// transaction closes uncommitted.
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Port types for a port or bpelRole, parts for a bpelPropertyAlias, else XSD classes, after every
	 * named element of the WSDLs for a wsdlPropertyType.
	 */
	private static Vector<ModelElement> candidates(ModelElement element) {
		if (is(element, "wsdlPort", "bpelRole"))
			return TypeCandidates.fromWSDLs(element, wsdl -> new WSDLImportManager(wsdl).getPortTypes());
		if (is(element, "bpelPropertyAlias"))
			return TypeCandidates.fromWSDLs(element, wsdl -> TypeCandidates.walk(wsdl, e -> is(e, "wsdlAttMessage")));
		Vector<ModelElement> res = TypeCandidates.getXSDTypes(element);
		// For a wsdlPropertyType the WSDL candidates are inserted at index 0, so they are listed
		// before the XSD types.
		if (is(element, "wsdlPropertyType"))
			res.addAll(0, TypeCandidates.fromWSDLs(element, wsdl -> TypeCandidates.walk(wsdl, e -> !e.getName().isEmpty())));
		return res;
	}

	private static boolean is(ModelElement element, String... stereotypes) {
		// True when element carries any one of the given stereotypes of the WSDLDesigner profile.
		return List.of(stereotypes).stream().anyMatch(s -> element.isStereotyped("WSDLDesigner", s));
	}

	@Override
	public boolean accept(List<MObject> explorerSelection, IModule module) {
		// Every selected element must qualify; an empty selection passes allMatch.
		return explorerSelection.stream().allMatch(e -> is((ModelElement) e, this.stereotypes));
	}

	@Override
	public boolean isActiveFor(List<MObject> explorerSelection, IModule module) {
		return true;
	}
}
