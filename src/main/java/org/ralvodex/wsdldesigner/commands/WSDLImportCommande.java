/*
 * Delegates to wsdlImportCommand with the module and the Imports folder element of the first
 * selection's WSDL root, so the menu command and the explorer import follow the same path. accept
 * offers it only when that root is stereotyped wsdl.
 */
package org.ralvodex.wsdldesigner.commands;

import java.util.List;

import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.explorer.command.wsdlImportCommand;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdl;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

// The explorer's Import, run on the Imports folder of the selection's WSDL; nothing when it has none.
public class WSDLImportCommande implements IModuleContextualCommand {
	public void actionPerformed(List<MObject> selection, IModule module) {
		wsdl root = new wsdl((Class) ModelUtils.getRoot((ModelElement) selection.get(0)));
		// Without an Imports folder there is no owner to give, so the command does nothing.
		if (root.getwsdlImports() != null)
			new wsdlImportCommand().actionPerformed(module, root.getwsdlImports().getElement());
	}

	public boolean accept(List<MObject> selection, IModule module) {
		return ModelUtils.getRoot((ModelElement) selection.get(0)).isStereotyped("WSDLDesigner", "wsdl");
	}

	public boolean isActiveFor(List<MObject> selection, IModule module) {
		return true;
	}
}
