/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.model;

import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.vcore.smkernel.mapi.MClass;

public interface IMetamodelExtensions {
	Stereotype getStereotype(String module, String name, MClass base);
}
