/*
 * Configures wsdlCreationCommand for port types with "PortType", "wsdlPortType", the factory's
 * createwsdlPortType, "wsdlPortTypes" (the folder wsdlPortType.setwsdlPortTypes takes) and
 * Class.class.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlPortTypeCommand extends wsdlCreationCommand {
	public wsdlPortTypeCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "PortType", "wsdlPortType", ProfilwsdlFactory::createwsdlPortType, "wsdlPortTypes", Class.class);
	}
}
