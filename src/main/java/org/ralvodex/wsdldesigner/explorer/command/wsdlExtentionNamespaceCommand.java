/*
 * Creates an extension namespace under a Class stereotyped wsdl, named from the "Namespace"
 * prefix, with icon Namespace16.png.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;

public class wsdlExtentionNamespaceCommand extends wsdlCreationCommand {
	public wsdlExtentionNamespaceCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap, "Namespace", "wsdlExtentionNamespace", ProfilwsdlFactory::createwsdlExtentionNamespace, "wsdl", Class.class);
	}
}
