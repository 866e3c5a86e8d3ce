/*
 * Makes default names, such as Message1, for newly created elements.
 */
package org.ralvodex.wsdldesigner.utils;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;

public class NameFormater {
	/**
	 * The prefix followed by the smallest number from 1 that no sibling of the element uses.
	 */
	public static String formatName(String prefix, ModelElement element) {
		ModelTree owner = ((ModelTree) element).getOwner();
		for (int i = 1;; i++) {
			String name = prefix + i;
			// The element itself is ignored, so it may already carry a name; with no owner, 1
			// always wins. Siblings Port1 and Port3 give Port2.
			if (owner == null || owner.getOwnedElement().stream().noneMatch(e -> e != element && name.equals(e.getName()))) {
				return name;
			}
		}
	}
}
