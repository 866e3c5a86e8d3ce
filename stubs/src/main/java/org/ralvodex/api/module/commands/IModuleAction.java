/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.commands;

import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface IModuleAction {
	String getName();

	void addAllowedMetaclass(java.lang.Class<? extends MObject> metaclass);

	void addAllowedStereotype(Stereotype stereotype);

	/** Offered on that selection: allowed metaclass and stereotype, then accept and isActiveFor. */
	boolean isOfferedFor(List<MObject> selection);

	IModuleContextualCommand getCommand();
}
