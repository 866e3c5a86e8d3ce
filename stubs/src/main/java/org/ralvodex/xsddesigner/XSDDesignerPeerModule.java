/* Stand-in of the XSD modeling module (not the real one): loads a schema's top-level declarations. */
package org.ralvodex.xsddesigner;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.module.IModuleAPIConfiguration;
import org.ralvodex.metamodel.Metamodel;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vbasic.version.Version;
import org.ralvodex.xsddesigner.api.IXSDDesignerPeerModule;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSDDesignerPeerModule implements IXSDDesignerPeerModule {
	private static final String XS = "http://www.w3.org/2001/XMLSchema";

	private final IModelingSession session;

	/** Puts the built-in types in a Package "XSDTypes" under the model root. */
	public XSDDesignerPeerModule(IModelingSession session, ModelTree model) {
		this.session = session;
		org.ralvodex.metamodel.uml.statik.Package types = session.getModel().createPackage();
		types.setName("XSDTypes");
		types.setOwner(model);
		for (String name : "string int integer long short byte boolean double float decimal date dateTime time duration base64Binary hexBinary anyURI QName anyType".split(" ")) {
			create(name, "XSDDefaultType", types);
		}
	}

	private Class create(String name, String stereotype, ModelTree owner) {
		Class c = this.session.getModel().createClass();
		c.setName(name);
		c.getExtension().add(this.session.getMetamodelExtensions().getStereotype("XSDDesigner", stereotype, Metamodel.getMClass(Class.class)));
		c.setOwner(owner);
		return c;
	}

	@Override
	public Class loadXSD(File file, String namespace, ModelTree owner) {
		if (!file.isFile()) {
			return null;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element schema = factory.newDocumentBuilder().parse(file).getDocumentElement();
			Class root = create(file.getName().replaceFirst("\\.xsd$", ""), "XSDRoot", owner);
			root.putTagValue("xsd.namespace", namespace != null ? namespace : schema.getAttribute("targetNamespace"));
			root.putTagValue("xsd.schemaLocation", file.getPath());
			// Only named top-level element, complexType and simpleType children become model
			// elements, each an empty Class; their content, nested declarations, imports and
			// includes are skipped, whereas the XSD module models the schema's content as well.
			for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element e && XS.equals(e.getNamespaceURI()) && !e.getAttribute("name").isEmpty()) {
					String kind = e.getLocalName();
					if (kind.equals("element")) {
						create(e.getAttribute("name"), "XSDElement", root);
					} else if (kind.equals("complexType") || kind.equals("simpleType")) {
						create(e.getAttribute("name"), "XSDType", root);
					}
				}
			}
			return root;
		} catch (Exception e) {
			throw new IllegalArgumentException("Not a schema: " + file, e);
		}
	}

	@Override
	public IModuleAPIConfiguration getConfiguration() {
		return null;
	}

	@Override
	public String getName() {
		return "XSDDesigner";
	}

	@Override
	public String getDescription() {
		return "XSD module stand-in";
	}

	@Override
	public Version getVersion() {
		return new Version("1.0.0");
	}
}
