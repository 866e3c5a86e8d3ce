/*
 * Creates a message part on a Class stereotyped wsdlMessage, named from the "Part" prefix and
 * shown with the Part16.png icon.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlAttMessageCommand extends wsdlCreationCommand {
	public wsdlAttMessageCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Part", "wsdlAttMessage", ProfilwsdlFactory::createwsdlAttMessage, "wsdlMessage", Class.class);
	}
}
