/* Stand-in of the XSD modeling module API (not the real one): only what the module calls. */
package org.ralvodex.xsddesigner.api;

import java.io.File;

import org.ralvodex.api.module.IPeerModule;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;

public interface IXSDDesignerPeerModule extends IPeerModule {
	/** The «XSDRoot» made under owner from that schema file; null when the file is missing. */
	Class loadXSD(File file, String namespace, ModelTree owner);
}
