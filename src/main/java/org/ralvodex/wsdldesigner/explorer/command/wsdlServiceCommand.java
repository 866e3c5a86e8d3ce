/*
 * Configures wsdlCreationCommand for services with "Service", "wsdlService", the factory's
 * createwsdlService, "wsdlServices" (the folder wsdlService.setwsdlServices takes) and
 * Class.class.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlServiceCommand extends wsdlCreationCommand {
	public wsdlServiceCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Service", "wsdlService", ProfilwsdlFactory::createwsdlService, "wsdlServices", Class.class);
	}
}
