/*
 * Creates a BPEL property alias under a Class stereotyped wsdl, named from the "PropertyAlias"
 * prefix, with icon PropertyAlias16.png.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlBPELPropertyAliasCommand extends wsdlCreationCommand {
	public wsdlBPELPropertyAliasCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "PropertyAlias", "bpelPropertyAlias", ProfilwsdlFactory::createbpelPropertyAlias, "wsdl", Class.class);
	}
}
