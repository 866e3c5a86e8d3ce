/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel.uml.infrastructure;

import java.util.List;

import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface ModelElement extends MObject {
	void setName(String name);

	boolean isStereotyped(String module, String stereotype);

	List<Stereotype> getExtension();

	String getTagValue(String tag);

	void putTagValue(String tag, String value);

	/** The dependencies that leave this element. */
	List<Dependency> getDependsOnDependency();

	void delete();
}
