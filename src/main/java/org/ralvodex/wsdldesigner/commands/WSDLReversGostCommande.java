/*
 * Reverses the chosen file as a ghost, without links, into a Package: the selection when it is a
 * Package, otherwise the owner of the selection's root. The file is read first to give the engine
 * its target namespace.
 */
package org.ralvodex.wsdldesigner.commands;

import org.ralvodex.metamodel.uml.infrastructure.*;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.wsdldesigner.reverse.*;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

// The ghost of the chosen file, in the selection's Package
public class WSDLReversGostCommande extends WSDLReversCommande {
	protected void revers(String path, boolean links, ModelElement selection) {
		ModelTree owner = selection instanceof Package ? (ModelTree) selection : ModelUtils.getRoot(selection).getOwner();
		String namespace = WSDLReversEngine.read(path).getTargetNamespace();
		WSDLReversEngineFactory.getReversEngine(namespace, path, null, false).reversWsdl(owner);
	}
}
