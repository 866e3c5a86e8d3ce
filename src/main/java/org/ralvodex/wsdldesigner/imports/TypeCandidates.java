/*
 * Gathers the elements offered in the type dialog. fromWSDLs applies a given getter to the
 * context's root WSDL and its imports. getXSDTypes uses walk to collect classes under XSD roots
 * and the default types of every project.
 */
package org.ralvodex.wsdldesigner.imports;

import java.util.Vector;
import java.util.function.Function;
import java.util.function.Predicate;

import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * The candidates of the type dialog: elements of the context's root and of the WSDL/XSD it imports.
 */
public class TypeCandidates {
	/**
	 * What get gives for the root WSDL and for each WSDL it imports.
	 */
	public static Vector<ModelElement> fromWSDLs(ModelElement context, Function<Class, Vector<? extends ModelElement>> get) {
		Class root = (Class) ModelUtils.getRoot(context);
		// The root's results come first, then each import's in getImportedWSDL order; an element
		// returned twice is listed twice.
		Vector<ModelElement> res = new Vector<ModelElement>(get.apply(root));
		for (Class wsdl : new WSDLImportManager(root).getImportedWSDL())
			res.addAll(get.apply(wsdl));
		return res;
	}

	/**
	 * The classes under the XSD roots imported or reached by a wsdlNameppaceDependency, then the XSDDefaultType classes.
	 */
	public static Vector<ModelElement> getXSDTypes(ModelElement context) {
		XSDImporterManager manager = new XSDImporterManager((Class) ModelUtils.getRoot(context));
		Vector<Class> xsds = manager.getImportedXSD();
		xsds.addAll(manager.getImportedNamespaceXSD());
		Vector<ModelElement> res = new Vector<ModelElement>();
		for (Class xsd : xsds)
			res.addAll(walk(xsd, e -> e instanceof Class));
		// Each model root is cast to Project, and the default types are gathered from every
		// project, not only the context's.
		for (MObject project : Modelio.getInstance().getModelingSession().getModel().getModelRoots())
			res.addAll(walk(((Project) project).getModel(), e -> e.isStereotyped("XSDDesigner", "XSDDefaultType")));
		return res;
	}

	/**
	 * The elements below element, at any depth, that keep accepts.
	 */
	public static Vector<ModelElement> walk(ModelTree element, Predicate<ModelTree> keep) {
		// Pre-order and depth-first, never including element itself: for A owning B, which owns C,
		// with keep accepting everything, walk(A) gives [B, C].
		Vector<ModelElement> res = new Vector<ModelElement>();
		for (ModelTree sub : element.getOwnedElement()) {
			if (keep.test(sub))
				res.add(sub);
			res.addAll(walk(sub, keep));
		}
		return res;
	}
}
