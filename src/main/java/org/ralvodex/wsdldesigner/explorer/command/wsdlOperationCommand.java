/*
 * Creates an operation under a Class stereotyped wsdlPortType, named from the "Operation" prefix,
 * with icon Operation16.png.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlOperationCommand extends wsdlCreationCommand {
	public wsdlOperationCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Operation", "wsdlOperation", ProfilwsdlFactory::createwsdlOperation, "wsdlPortType", Class.class);
	}
}
