/*
 * Turns one WSDL file, read by WSDL4J without following its imports, into a «wsdl» model tree
 * under a chosen owner. reversWsdl first creates the root. It then lets EmfImportManager bring in
 * the imported WSDLs and XSDs and links each one to the root. Only after that does it convert
 * messages, port types with their operations, and services with their ports, because find resolves
 * each QName against the roots and XSD classes collected so far. Extensibility elements pass
 * through extentions: BPEL ones become elements under the root, and the others become
 * «wsdlExtention» elements that share one namespace element per URI. The fields hold the state of
 * a single call.
 */
package org.ralvodex.wsdldesigner.reverse;

import java.io.File;
import java.util.*;

import javax.wsdl.*;
import javax.wsdl.extensions.*;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.xml.namespace.QName;

import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.imports.*;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.w3c.dom.*;

// Reverses a .wsdl file, its imports through EmfImportManager
public class WSDLReversEngine implements IWSDLReversEngine {
	/**
	 * localisation is the path to read. When reference is null, the file's own prefix for its
	 * target namespace is used instead.
	 */
	private String localisation, reference;
	/**
	 * Passed on to EmfImportManager for both the WSDL and the XSD imports.
	 */
	private boolean links;
	private ProfilwsdlFactory fac = new ProfilwsdlFactory();
	/**
	 * Set by reversWsdl. It also owns the BPEL elements and the extension namespaces.
	 */
	private wsdl root;
	/**
	 * The root first, then each imported WSDL; find and named search them in this order.
	 */
	private Vector<IWSDL> wsdls = new Vector<>();
	/**
	 * Filled by reversWsdl before any find call, and find reads it without a null check.
	 */
	private Vector<Class> xsds;
	/**
	 * Maps an extension namespace URI to the single element made for it, so later extensions in
	 * that namespace reuse it.
	 */
	private HashMap<String, wsdlExtentionNamespace> namespaces = new HashMap<>();

	/**
	 * Fails before any model change when the file is missing; namespace is used only in the
	 * message.
	 */
	public WSDLReversEngine(String namespace, String localisation, String reference, boolean links) {
		if (!new File(localisation).isFile())
			throw new MissingFileException(namespace, localisation);
		this.localisation = localisation;
		this.reference = reference;
		this.links = links;
	}

	/**
	 * With importDocuments off, WSDL4J leaves imported definitions unread, so imports come only
	 * from EmfImportManager. A checked WSDLException is rethrown unchecked.
	 */
	public static Definition read(String localisation) {
		try {
			var reader = javax.wsdl.factory.WSDLFactory.newInstance().newWSDLReader();
			reader.setFeature("javax.wsdl.importDocuments", false);
			return reader.readWSDL(localisation);
		} catch (WSDLException e) {
			throw new RuntimeException(e);
		}
	}

	public IWSDL reversWsdl(ModelTree owner) {
		Definition def = read(localisation);
		File file = new File(localisation);
		root = fac.createwsdl();
		root.getElement().setOwner(owner);
		// The name is the file name with a trailing .wsdl removed, ignoring case: Orders.WSDL
		// gives Orders.
		root.setName(file.getName().replaceFirst("(?i)\\.wsdl$", ""));
		root.setTargetNameSpace(def.getTargetNamespace());
		root.setLocation(localisation);
		// An explicit reference wins; otherwise the prefix declared for the target namespace is
		// used. A null or empty result leaves the reference unset.
		String ref = reference != null ? reference : def.getPrefix(def.getTargetNamespace());
		if (ref != null && !ref.isEmpty())
			root.setReference(ref);
		// The file's folder is handed to both import managers.
		File dir = file.getAbsoluteFile().getParentFile();
		// The root goes first, so find prefers its own definitions over those of imports.
		wsdls.add(root);
		for (IWSDL w : EmfImportManager.instance().importWsdl(def, owner, dir, links)) {
			new WSDLImportManager(root.getElement()).importWSDL(w.getElement());
			wsdls.add(w);
		}
		// xsds must be set before the message parts below call find with a null folder.
		xsds = EmfImportManager.instance().importXSD(def, owner, dir, links);
		for (Class xsd : xsds)
			new XSDImporterManager(root.getElement()).importXSD(xsd);

		// WSDL4J adds placeholders for those defined elsewhere
		for (Message m : (Collection<Message>) def.getMessages().values())
			if (!m.isUndefined()) {
				// A part is typed by its element name if set, otherwise by its type name. A null
				// folder lets find reach XSD classes and the built-in XML Schema types.
				wsdlMessage message = add(fac.createwsdlMessage(), root.getwsdlMessages(), m.getQName().getLocalPart());
				for (Part p : (List<Part>) m.getOrderedParts(null))
					add(fac.createwsdlAttMessage(), message, p.getName()).setType(find(p.getElementName() != null ? p.getElementName() : p.getTypeName(), null));
			}
		for (PortType t : (Collection<PortType>) def.getPortTypes().values())
			if (!t.isUndefined()) {
				// The port type's extensions are converted before its operations are added.
				wsdlPortType type = extentions(t, add(fac.createwsdlPortType(), root.getwsdlPortTypes(), t.getQName().getLocalPart()));
				for (Operation o : (List<Operation>) t.getOperations()) {
					wsdlOperation op = extentions(o, add(fac.createwsdlOperation(), type, o.getName()));
					// A missing input or output adds no parameter.
					if (o.getInput() != null)
						parameter(fac.createwsdlInputOperation(), op, o.getInput().getName(), "Input", o.getInput().getMessage());
					if (o.getOutput() != null)
						parameter(fac.createwsdlOutputOperation(), op, o.getOutput().getName(), "Output", o.getOutput().getMessage());
					for (Fault f : (Collection<Fault>) o.getFaults().values())
						parameter(fac.createwsdlFaultOperation(), op, f.getName(), "Fault", f.getMessage());
				}
			}
		for (Service s : (Collection<Service>) def.getServices().values()) {
			wsdlService service = extentions(s, add(fac.createwsdlService(), root.getwsdlServices(), s.getQName().getLocalPart()));
			for (Port p : (Collection<Port>) s.getPorts().values()) {
				wsdlPort port = extentions(p, add(fac.createwsdlPort(), service, p.getName()));
				// A binding of an unread import has no port type
				if (p.getBinding().getPortType() != null)
					port.setType(find(p.getBinding().getPortType().getQName(), "PortTypes"));
				// Only a SOAPAddress sets the address; if there are several, the last one stays.
				for (Object x : p.getExtensibilityElements())
					if (x instanceof SOAPAddress a)
						port.setAddress(a.getLocationURI());
			}
		}
		// The definition's own extensions are converted last, when all messages and port types
		// already exist to be found.
		return extentions(def, root);
	}

	/**
	 * Sets the owner, then the name, and returns the same typed element so calls can chain.
	 */
	private <T extends ProfilElement<?>> T add(T element, ProfilElement<?> owner, String name) {
		element.setOwner(owner);
		element.setName(name);
		return element;
	}

	/**
	 * An unnamed parameter takes the operation name plus kind: getQuote with Input gives
	 * getQuoteInput. Its type is the message found in the Messages folder.
	 */
	private void parameter(ProfilParameter p, wsdlOperation op, String name, String kind, Message m) {
		add(p, op, name != null ? name : op.getName() + kind).getElement().setType(find(m.getQName(), "Messages"));
	}

	// In a folder of the WSDL roots, else (no folder) an XSD class
	private Class find(QName name, String folder) {
		// The first WSDL whose target namespace matches is searched, folder first and then local
		// name. With a null folder child finds no folder, so WSDL roots yield nothing.
		String ns = name.getNamespaceURI();
		ModelTree res = null, model = root.getElement();
		for (IWSDL w : wsdls)
			if (res == null && ns.equals(w.getTargetNameSpace()))
				res = child(child(w.getElement(), folder), name.getLocalPart());
		// Climbs to the topmost owner, whose XSDTypes folder holds the built-in types.
		while (model.getOwner() != null)
			model = model.getOwner();
		// The XML Schema namespace always looks under XSDTypes, replacing any earlier result:
		// {XMLSchema}int gives the child int.
		if (ns.equals("http://www.w3.org/2001/XMLSchema"))
			res = child(child(model, "XSDTypes"), name.getLocalPart());
		// XSD classes are searched only when no folder was asked for and nothing has been found
		// yet.
		for (Class xsd : xsds)
			if (res == null && folder == null && ns.equals(ModelUtils.getTaggedValue("xsd.namespace", xsd)))
				res = child(xsd, name.getLocalPart());
		// Null when nothing matches; the cast assumes any match is a Class.
		return (Class) res;
	}

	/**
	 * Returns the first direct child with exactly that name. A null parent gives null, so lookups
	 * can be chained without checks.
	 */
	private static ModelTree child(ModelTree parent, String name) {
		if (parent != null)
			for (ModelTree c : parent.getOwnedElement())
				if (c.getName().equals(name))
					return c;
		return null;
	}

	/**
	 * Splits the value at its first colon and resolves the prefix on the element: tns:PT gives the
	 * URI of tns and the local part PT. With no colon, a null prefix looks up the default
	 * namespace.
	 */
	private static QName qname(Element e, String attribute) {
		String[] v = e.getAttribute(attribute).split(":", 2);
		return new QName(e.lookupNamespaceURI(v.length > 1 ? v[0] : null), v[v.length - 1]);
	}

	// The element a qualified value names (a «wsdlPropertyType»): an XSD class or any element of a WSDL root
	private ModelTree named(Element e, String value) {
		// An unprefixed value, or a prefix that resolves to nothing, gives null, so the attribute
		// becomes a plain property.
		String[] v = value.split(":", 2);
		String ns = v.length > 1 ? e.lookupNamespaceURI(v[0]) : null;
		if (ns == null)
			return null;
		// XSD classes and built-in types are tried first. Failing that, the first element named
		// v[1] that TypeCandidates.walk yields under a WSDL root of that namespace is used.
		ModelTree res = find(new QName(ns, v[1]), null);
		for (IWSDL w : wsdls)
			if (res == null && ns.equals(w.getTargetNameSpace()))
				res = (ModelTree) TypeCandidates.walk(w.getElement(), c -> c.getName().equals(v[1])).stream().findFirst().orElse(null);
		return res;
	}

	// BPEL elements go to the root
	private <T extends ProfilElement<?>> T extentions(ElementExtensible element, T owner) {
		// Only UnknownExtensibilityElement values are converted; typed ones, such as a
		// SOAPAddress, are skipped here.
		for (Object x : element.getExtensibilityElements()) {
			if (!(x instanceof UnknownExtensibilityElement u))
				continue;
			Element e = u.getElement();
			// Namespaces other than BPEL map to the empty label, which only the default branch
			// takes; so do BPEL elements with other local names.
			switch (e.getNamespaceURI().startsWith("http://docs.oasis-open.org/wsbpel/2.0/") ? e.getLocalName() : "") {
			case "partnerLinkType" -> {
				// Each child element becomes a role based on the port type named by its portType
				// attribute.
				bpelPartnerLinkType link = add(fac.createbpelPartnerLinkType(), root, e.getAttribute("name"));
				for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
					if (n instanceof Element r)
						add(fac.createbpelRole(), link, r.getAttribute("name")).setBase(find(qname(r, "portType"), "PortTypes"));
			}
			case "property" -> add(fac.createbpelProperty(), root, e.getAttribute("name")).setBase(find(qname(e, "type"), null));
			case "propertyAlias" -> add(fac.createbpelPropertyAlias(), root, qname(e, "propertyName").getLocalPart())
					.setBase(child(find(qname(e, "messageType"), "Messages"), e.getAttribute("part")));
			default -> {
				// Named after the element's local name and owned by the element being converted.
				wsdlExtention ext = add(fac.createwsdlExtention(), owner, e.getLocalName());
				// One namespace element per URI for the whole run, named after the prefix seen the
				// first time.
				ext.setNamespace(namespaces.computeIfAbsent(e.getNamespaceURI(), uri -> {
					wsdlExtentionNamespace n = add(fac.createwsdlExtentionNamespace(), root, e.getPrefix());
					n.setNamespace(uri);
					return n;
				}));
				// An attribute whose value resolves to a model element becomes a property type;
				// the others become plain properties, except xmlns declarations. For example,
				// binding="tns:B" is based on B, and version="2" is a property with value 2.
				for (int i = 0; i < e.getAttributes().getLength(); i++) {
					Node a = e.getAttributes().item(i);
					ModelTree base = named(e, a.getNodeValue());
					if (base != null)
						add(fac.createwsdlPropertyType(), ext, a.getNodeName()).setBase(base);
					else if (!a.getNodeName().startsWith("xmlns"))
						add(fac.createwsdlProperty(), ext, a.getNodeName()).setValue(a.getNodeValue());
				}
			}
			}
		}
		// Returns the owner, so a call can wrap the add that created it.
		return owner;
	}
}
