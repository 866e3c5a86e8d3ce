/*
 * Creates an extension whose owner may be the WSDL root, a port type or a service (all Classes),
 * an operation, or a port; each allow call adds one more owner stereotype and metaclass.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlExtentionCommand extends wsdlCreationCommand {
	public wsdlExtentionCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Extention", "wsdlExtention", ProfilwsdlFactory::createwsdlExtention, "wsdl", Class.class);
		allow("wsdlPortType", Class.class);
		allow("wsdlService", Class.class);
		allow("wsdlOperation", Operation.class);
		allow("wsdlPort", Attribute.class);
	}
}
