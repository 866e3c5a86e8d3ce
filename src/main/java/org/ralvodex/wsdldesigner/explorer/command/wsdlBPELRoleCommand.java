/*
 * Creates a role under a BindableInstance stereotyped bpelPartnerLinkType, named from the "Role"
 * prefix, with icon Role16.png.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlBPELRoleCommand extends wsdlCreationCommand {
	public wsdlBPELRoleCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Role", "bpelRole", ProfilwsdlFactory::createbpelRole, "bpelPartnerLinkType", BindableInstance.class);
	}
}
