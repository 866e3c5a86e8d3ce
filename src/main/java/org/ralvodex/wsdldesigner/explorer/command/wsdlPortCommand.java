/*
 * Configures wsdlCreationCommand for ports with "Port", "wsdlPort", the factory's createwsdlPort,
 * "wsdlService" (the owner type wsdlPort.setwsdlService takes) and Class.class.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlPortCommand extends wsdlCreationCommand {
	public wsdlPortCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Port", "wsdlPort", ProfilwsdlFactory::createwsdlPort, "wsdlService", Class.class);
	}
}
