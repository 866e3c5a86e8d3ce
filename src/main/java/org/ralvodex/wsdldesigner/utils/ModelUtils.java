/*
 * Static helpers over model elements: finding the WSDL-level ancestor, and reading or writing
 * tagged values.
 */
package org.ralvodex.wsdldesigner.utils;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Package;

public class ModelUtils {
	/**
	 * Climbs owners up to the last element below a Package (a dependency climbs from the element it leaves).
	 */
	public static ModelTree getRoot(ModelElement element) {
		if (element instanceof Dependency) {
			element = ((Dependency) element).getImpacted();
		}
		ModelTree e = (ModelTree) element;
		// Stops at the element whose owner is a Package, or at the top if there is none: with P a
		// Package, P/W/Messages/M1 gives W.
		while (e.getOwner() != null && !(e.getOwner() instanceof Package)) {
			e = e.getOwner();
		}
		return e;
	}

	/**
	 * The value of the tag, "" when it is not set.
	 */
	public static String getTaggedValue(String tag, ModelElement element) {
		String value = element.getTagValue(tag);
		return value == null ? "" : value;
	}

	public static void setTaggedValue(String tag, ModelElement element, String value) {
		element.putTagValue(tag, value);
	}
}
