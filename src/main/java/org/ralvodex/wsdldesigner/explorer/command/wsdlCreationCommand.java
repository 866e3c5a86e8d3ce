/*
 * Each subclass constructor builds a DefaultModuleAction from the name, tooltip and icon, allows
 * it on its owners and registers it in the contextual popup. Running the action creates the
 * element through the factory method, attaches it to the selected owner and names it, all within
 * transact. Subclasses with custom creation call transact themselves.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.*;
import org.ralvodex.metamodel.Metamodel;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilElement;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.utils.*;

/**
 * The common part of the creation commands: name (also the prefix of the new element's name and
 * of the icon), the created stereotype (tooltip key), its factory method, the allowed owners.
 */
public abstract class wsdlCreationCommand implements IModuleContextualCommand {
	private final String name, stereotype;

	private final Function<ProfilwsdlFactory, ProfilElement<?>> create;

	private final IModuleAction action;

	public wsdlCreationCommand(IModule module, String slot, String slotbitmap, String name, String stereotype, Function<ProfilwsdlFactory, ProfilElement<?>> create, String owner, java.lang.Class<? extends MObject> metaclass) {
		// name and stereotype are assigned before the action is built, because getTooltip and
		// getBitmap read them here; overrides of those two are also called from this constructor.
		this.name = name;
		this.stereotype = stereotype;
		this.create = create;
		this.action = new DefaultModuleAction(module,name,name,getTooltip(),getBitmap(),slot,slotbitmap,true,true,this);
		allow(owner, metaclass);
		module.registerAction(ActionLocation.contextualpopup, this.action);
	}

	// owner: the owner's stereotype, null for none
	protected void allow(String owner, java.lang.Class<? extends MObject> metaclass) {
		if (owner != null) {
			this.action.addAllowedStereotype(Modelio.getInstance().getModelingSession().getMetamodelExtensions().getStereotype("WSDLDesigner", owner, Metamodel.getMClass(metaclass)));
		}
		this.action.addAllowedMetaclass(metaclass);
	}

	@Override
	public void actionPerformed(IModule module, MObject owner) {
		transact(this.name, () -> {
			// A new factory is used per creation, and the element is attached to the selected
			// owner before transact names it.
			ProfilElement<?> element = this.create.apply(new ProfilwsdlFactory());
			((ModelTree) element.getElement()).setOwner((ModelTree) owner);
			return element;
		});
	}

	// Names the element that creation returns, if any. An exception skips the commit, and the transaction closes uncommitted.
	static void transact(String prefix, Supplier<ProfilElement<?>> creation) {
		try (ITransaction transaction = Modelio.getInstance().getModelingSession().createTransaction("")) {
			ProfilElement<?> element = creation.get();
			// Creations that return null, like the output command, are not renamed here and keep
			// the name they set themselves.
			if (element != null) {
				// NameFormater builds the name from the prefix and the element.
				element.setName(NameFormater.formatName(prefix, element.getElement()));
			}
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(List<MObject> explorerSelection, IModule module) {
		// An empty selection does nothing, and only the first selected element becomes the owner.
		if (explorerSelection.size() > 0) {
			this.actionPerformed(module, explorerSelection.get(0));
		}
	}

	@Override
	public boolean accept(List<MObject> explorerSelection, IModule module) {
		return true;
	}

	@Override
	public boolean isActiveFor(List<MObject> explorerSelection, IModule module) {
		return true;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getBitmap() {
		// The icon file is the name plus "16.png", e.g. Operation16.png.
		return ResourcesManager.instance().getImage(this.name + "16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_" + this.stereotype);
	}
}
