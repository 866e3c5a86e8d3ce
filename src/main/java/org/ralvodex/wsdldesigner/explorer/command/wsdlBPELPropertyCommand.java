/*
 * Creates a BPEL property under a Class stereotyped wsdl, named from the "BPELProperty" prefix,
 * with icon BPELProperty16.png.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlBPELPropertyCommand extends wsdlCreationCommand {
	public wsdlBPELPropertyCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "BPELProperty", "bpelProperty", ProfilwsdlFactory::createbpelProperty, "wsdl", Class.class);
	}
}
