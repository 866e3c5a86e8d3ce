/*
 * Creates a wsdlProperty inside one transaction and attaches it to the selected owner, which is
 * wrapped as a wsdlExtention. The new element is named by transact from the "Property" prefix. Its
 * name, icon and tooltip are overridden here, so the action shows as a plain property.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

/**
 * The qualified property's twin, offered where it is (not on BPEL elements), holding a value.
 */
public class wsdlExtentionPropertyCommand extends wsdlExtentionPropertyTypedCommand {
	public wsdlExtentionPropertyCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap);
	}

	@Override
	public void actionPerformed(IModule module, MObject owner) {
		wsdlCreationCommand.transact(getName(), () -> {
			// The owner must be a BindableInstance, since it is wrapped as a wsdlExtention without
			// a check.
			wsdlProperty element = new ProfilwsdlFactory().createwsdlProperty();
			element.setExtention(new wsdlExtention((BindableInstance) owner));
			return element;
		});
	}

	@Override
	public String getName() {
		// getName also serves as the naming prefix passed to transact.
		return "Property";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("ExtentionProperty16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlProperty");
	}
}
