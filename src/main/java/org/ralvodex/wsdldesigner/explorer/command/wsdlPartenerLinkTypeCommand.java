/*
 * Configures wsdlCreationCommand for partner link types with "PartnerLinkType",
 * "bpelPartnerLinkType", the factory's createbpelPartnerLinkType, "wsdl" (the owner type
 * bpelPartnerLinkType.setwsdl takes) and Class.class.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlPartenerLinkTypeCommand extends wsdlCreationCommand {
	public wsdlPartenerLinkTypeCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "PartnerLinkType", "bpelPartnerLinkType", ProfilwsdlFactory::createbpelPartnerLinkType, "wsdl", Class.class);
	}
}
