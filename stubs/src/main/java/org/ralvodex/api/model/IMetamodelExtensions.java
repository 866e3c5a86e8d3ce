/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.model;

import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.vcore.smkernel.mapi.MClass;

public interface IMetamodelExtensions {
	Stereotype getStereotype(String module, String name, MClass base);
}
