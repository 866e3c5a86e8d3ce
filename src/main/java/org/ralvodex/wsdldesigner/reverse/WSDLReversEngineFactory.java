/*
 * Decides how a WSDL file becomes a model element: either a full reverse, or a «wsdlGost» that
 * records only the file's name, target namespace and location without reading it.
 */
package org.ralvodex.wsdldesigner.reverse;

import java.io.File;

import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;

public class WSDLReversEngineFactory {
	// The full engine for the chosen file (no namespace) or with links, else a «wsdlGost»
	public static IWSDLReversEngine getReversEngine(String namespace, String localisation, String reference, boolean links) {
		if (namespace == null || links)
			return new WSDLReversEngine(namespace, localisation, reference, links);
		// The file is neither opened nor checked here; the name drops .wsdl in the same way as the
		// full engine.
		return owner -> {
			wsdlGost gost = new ProfilwsdlFactory().createwsdlGost();
			gost.getElement().setOwner(owner);
			gost.setName(new File(localisation).getName().replaceFirst("(?i)\\.wsdl$", ""));
			gost.setTargetNameSpace(namespace);
			gost.setLocation(localisation);
			return gost;
		};
	}
}
