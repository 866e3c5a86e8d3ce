/*
 * Creates a WSDL root under any Package; the null owner stereotype means the metaclass alone
 * allows it.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlCommand extends wsdlCreationCommand {
	public wsdlCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Wsdl", "wsdl", ProfilwsdlFactory::createwsdl, null, Package.class);
	}
}
