/*
 * Builds a javax.wsdl Definition from the model under the selection's root and writes it to the
 * root's stored file location. When no location is stored, it asks for one with a save dialog and
 * records it in the model. actionPerformed creates a fresh definition and calls generate, which
 * adds, in order, namespaces, imports, an inline schema of XSD imports, messages, port types with
 * their SOAP bindings, services with ports, and the root's own extensions. portType, extend,
 * element and the small helpers all write into the shared def, doc, names and bindings fields, so
 * generate must only run after def is set. Any exception is printed and the command ends.
 */
package org.ralvodex.wsdldesigner.commands;

import static com.ibm.wsdl.extensions.soap.SOAPConstants.*;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import javax.wsdl.*;
import javax.wsdl.Operation;
import javax.wsdl.extensions.*;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.*;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.uml.infrastructure.*;
import org.ralvodex.metamodel.uml.statik.*;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.imports.*;
import org.ralvodex.wsdldesigner.imports.NameSpaceRepository.ImportedContent;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdl;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.w3c.dom.*;

import com.ibm.wsdl.extensions.schema.SchemaConstants;

/**
 * Writes the .wsdl file of the root of the selected element.
 */
public class WSDLGenerationCommande implements IModuleContextualCommand {
	/**
	 * MODULE is the profile owner in every stereotype check here; BPEL is a base URI that extend
	 * completes with "plnktype" or "varprop".
	 */
	private static final String MODULE = "WSDLDesigner", XSD = SchemaConstants.NS_URI_XSD_2001, BPEL = "http://docs.oasis-open.org/wsbpel/2.0/";
	/**
	 * The definition being built; actionPerformed replaces it on every run, and the helpers below
	 * all add to it.
	 */
	private Definition def;
	/**
	 * Resolves the namespace URI and prefix of any model element for qname and qualified; generate
	 * rebuilds it per run.
	 */
	private NameSpaceRepository names;
	/**
	 * An empty DOM document used only to create the schema and extension elements.
	 */
	private Document doc;
	/**
	 * Binding built for each port type class, filled by portType and looked up when a port of that
	 * type is written.
	 */
	private HashMap<Class, Binding> bindings = new HashMap<>();

	public void actionPerformed(List<MObject> selection, IModule module) {
		wsdl root = new wsdl((Class) ModelUtils.getRoot((ModelElement) selection.get(0)));
		String location = root.getLocation();
		if (location.isEmpty()) {
			// Without an active shell, a temporary Shell parents the dialog and is disposed right
			// after it.
			Shell shell = Display.getDefault().getActiveShell(), parent = shell == null ? new Shell() : shell;
			location = new FileDialog(parent, SWT.SAVE).open();
			if (parent != shell)
				parent.dispose();
			// A cancelled dialog returns null: nothing is stored and nothing is generated.
			if (location == null)
				return;
			// The chosen location is saved on the root so the next run writes the same file
			// without asking; if commit is not reached, the transaction closes uncommitted.
			try (ITransaction transaction = Modelio.getInstance().getModelingSession().createTransaction("")) {
				root.setLocation(location);
				transaction.commit();
			}
		}
		try {
			WSDLFactory factory = WSDLFactory.newInstance();
			// A new definition per run keeps the output of an earlier run out of this one.
			def = factory.newDefinition();
			generate(root);
			try (FileOutputStream out = new FileOutputStream(location)) {
				factory.newWSDLWriter().writeWSDL(def, out);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void generate(wsdl root) throws Exception {
		// names, doc and bindings are reset here, so leftovers from a previous run are never
		// reused.
		names = new NameSpaceRepository(root.getElement());
		doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		bindings.clear();
		def.setTargetNamespace(root.getTargetNameSpace());
		// The root's reference becomes the prefix of its own target namespace, and "soap" the
		// prefix of the SOAP namespace.
		def.addNamespace(root.getReference(), root.getTargetNameSpace());
		def.addNamespace("soap", NS_URI_SOAP);
		for (ImportedContent c : names.getWSDLImportedContent())
			importing(c);
		// An imported XSD is also a wsdl:import, which the reverse (EmfImportManager) reads
		Element schema = element(XSD, "xsd", "schema");
		for (ImportedContent c : names.getXSDImportedContent())
			if (importing(c)) {
				Element im = (Element) schema.appendChild(element(XSD, "xsd", "import"));
				im.setAttribute("namespace", c.getTargetNameSpace());
				im.setAttribute("schemaLocation", c.getLocation());
			}
		if (schema.hasChildNodes()) {
			def.setTypes(def.createTypes());
			((Schema) extension(Types.class, SchemaConstants.Q_ELEM_XSD_2001, def.getTypes())).setElement(schema);
		}
		WSDLImportManager manager = new WSDLImportManager(root.getElement());
		// Each message class gives one Message; every owned element is cast to Attribute and
		// becomes a part named after it.
		for (Class m : manager.getMessages()) {
			Message message = def.createMessage();
			message.setQName(qname(m));
			message.setUndefined(false);
			for (ModelTree att : m.getOwnedElement()) {
				Part part = def.createPart();
				part.setName(att.getName());
				Class type = ((Attribute) att).getType();
				// A part whose type is stereotyped XSDElement is written with
				// element="prefix:Name"; any other type, including a null one, goes to typeName
				// (qname turns null into null).
				if (type != null && type.isStereotyped("XSDDesigner", "XSDElement"))
					part.setElementName(qname(type));
				else
					part.setTypeName(qname(type));
				message.addPart(part);
			}
			def.addMessage(message);
		}
		// Local port types get their extensions; portType also registers their bindings, which the
		// ports below rely on.
		for (Class p : manager.getPortTypes())
			def.addPortType(portType(p, true));
		// Services are the owned elements of the wsdlServices folder, and only their Attribute
		// children become ports.
		for (ModelTree s : root.getwsdlServices().getElement().getOwnedElement()) {
			Service service = def.createService();
			service.setQName(qname(s));
			for (ModelTree p : s.getOwnedElement())
				if (p instanceof Attribute) {
					Port port = def.createPort();
					port.setName(p.getName());
					Class type = ((Attribute) p).getType();
					// A port type not built above, for example an imported one, is built here only
					// for its binding; the returned PortType is dropped and never added to def.
					if (!bindings.containsKey(type))
						portType(type, false);
					port.setBinding(bindings.get(type));
					// The binding is added once per port that uses it; ports of the same type
					// share one Binding object.
					def.addBinding(port.getBinding());
					((SOAPAddress) extension(Port.class, Q_ELEM_SOAP_ADDRESS, port)).setLocationURI(ModelUtils.getTaggedValue("wsdl.port.address", p));
					service.addPort(extend(port, p));
				}
			def.addService(extend(service, s));
		}
		extend(def, root.getElement());
	}

	// The port type p and, in bindings, its SOAP document/literal binding; an imported one gets no extensions
	private PortType portType(Class p, boolean local) throws WSDLException {
		// The port type's QName comes from its class. The binding is named in the generating
		// definition's namespace, e.g. class StockQuote gives StockQuoteBinding.
		PortType portType = def.createPortType();
		portType.setQName(qname(p));
		portType.setUndefined(false);
		Binding binding = def.createBinding();
		binding.setQName(new QName(def.getTargetNamespace(), p.getName() + "Binding"));
		binding.setUndefined(false);
		binding.setPortType(portType);
		// Every binding is SOAP, document style, over the HTTP transport.
		SOAPBinding soap = (SOAPBinding) extension(Binding.class, Q_ELEM_SOAP_BINDING, binding);
		soap.setStyle("document");
		soap.setTransportURI("http://schemas.xmlsoap.org/soap/http");
		for (ModelTree o : p.getOwnedElement())
			if (o.isStereotyped(MODULE, "wsdlOperation")) {
				Operation op = def.createOperation();
				op.setName(o.getName());
				op.setUndefined(false);
				BindingOperation bop = def.createBindingOperation();
				bop.setName(o.getName());
				for (ModelTree io : o.getOwnedElement())
					if (io instanceof Parameter) {
						// The message is created only as a reference named after the parameter's
						// type and is not added to def; an untyped parameter gives a message with
						// a null QName.
						Message message = def.createMessage();
						message.setQName(qname(((Parameter) io).getType()));
						if (io.isStereotyped(MODULE, "wsdlInputOperation")) {
							op.setInput(def.createInput());
							op.getInput().setName(io.getName());
							op.getInput().setMessage(message);
							// Each input and output gets a soap:body with use literal in the
							// binding; faults get no binding entry.
							bop.setBindingInput(literal(def.createBindingInput(), BindingInput.class));
						} else if (io.isStereotyped(MODULE, "wsdlOutputOperation")) {
							op.setOutput(def.createOutput());
							op.getOutput().setName(io.getName());
							op.getOutput().setMessage(message);
							bop.setBindingOutput(literal(def.createBindingOutput(), BindingOutput.class));
						} else {
							Fault fault = def.createFault();
							fault.setName(io.getName());
							fault.setMessage(message);
							op.addFault(fault);
						}
					}
				// Extensions are added only for a local port type, on both its operations and
				// itself.
				portType.addOperation(local ? extend(op, o) : op);
				binding.addBindingOperation(bop);
			}
		// The binding is registered before returning, so the service loop can find it by class.
		bindings.put(p, binding);
		return local ? extend(portType, p) : portType;
	}

	// Adds to target the «wsdlExtention» children of owner, a BPEL one as its BPEL 2.0 element
	private <T extends ElementExtensible> T extend(T target, ModelTree owner) {
		// Only children stereotyped wsdlExtention become extension elements, each wrapped as an
		// UnknownExtensibilityElement of target.
		for (ModelTree child : owner.getOwnedElement())
			if (child.isStereotyped(MODULE, "wsdlExtention")) {
				ModelElement base = ((BindableInstance) child).getBase();
				Element e;
				// A partner link type lists its roles as child elements whose portType is the
				// prefixed name of each role's base.
				if (child.isStereotyped(MODULE, "bpelPartnerLinkType")) {
					e = element(BPEL + "plnktype", "plnk", "partnerLinkType");
					e.setAttribute("name", child.getName());
					for (ModelTree role : child.getOwnedElement()) {
						Element r = (Element) e.appendChild(element(BPEL + "plnktype", "plnk", "role"));
						r.setAttribute("name", role.getName());
						r.setAttribute("portType", qualified(((BindableInstance) role).getBase()));
					}
				} else if (child.isStereotyped(MODULE, "bpelProperty")) {
					e = element(BPEL + "varprop", "vprop", "property");
					e.setAttribute("name", child.getName());
					e.setAttribute("type", qualified(base));
				} else if (child.isStereotyped(MODULE, "bpelPropertyAlias")) {
					e = element(BPEL + "varprop", "vprop", "propertyAlias");
					e.setAttribute("propertyName", qualified(child));
					e.setAttribute("messageType", qualified(((ModelTree) base).getOwner()));
					e.setAttribute("part", base.getName());
				} else {
					e = element(ModelUtils.getTaggedValue("wsdl.extention.namespace", base), base.getName(), child.getName());
					for (ModelTree p : child.getOwnedElement())
						e.setAttribute(p.getName(), p.isStereotyped(MODULE, "wsdlProperty") ? ModelUtils.getTaggedValue("wsdl.property.value", p) : qualified(((BindableInstance) p).getBase()));
				}
				UnknownExtensibilityElement extension = new UnknownExtensibilityElement();
				// The element type is taken from the DOM element itself, so it matches the
				// namespace and local name just built.
				extension.setElementType(new QName(e.getNamespaceURI(), e.getLocalName()));
				extension.setElement(e);
				target.addExtensibilityElement(extension);
			}
		return target;
	}

	// Declares the prefix of an imported root and imports it, unless it is only a namespace dependency
	private boolean importing(ImportedContent c) {
		// The prefix is declared even when c is only a namespace dependency, so qualified names
		// that use it still resolve.
		def.addNamespace(c.getReference(), c.getTargetNameSpace());
		if (c.isImport()) {
			Import im = def.createImport();
			im.setNamespaceURI(c.getTargetNameSpace());
			im.setLocationURI(c.getLocation());
			def.addImport(im);
		}
		// The result tells generate whether to also add an xsd:import for an XSD root.
		return c.isImport();
	}

	/**
	 * Adds soap:body use="literal" to a binding input or output; parent tells the registry which
	 * of the two it extends.
	 */
	private <T extends ElementExtensible> T literal(T target, java.lang.Class<?> parent) throws WSDLException {
		((SOAPBody) extension(parent, Q_ELEM_SOAP_BODY, target)).setUse("literal");
		return target;
	}

	/**
	 * Creates the extension through def's extension registry for the given parent class and
	 * element type, attaches it to target, and returns it for the caller to cast and fill.
	 */
	private ExtensibilityElement extension(java.lang.Class<?> parent, QName type, ElementExtensible target) throws WSDLException {
		ExtensibilityElement extension = def.getExtensionRegistry().createExtension(parent, type);
		target.addExtensibilityElement(extension);
		return extension;
	}

	private Element element(String namespace, String prefix, String name) {
		// Declaring the prefix on every call ensures each prefix used in DOM elements appears in
		// the definition's namespaces.
		def.addNamespace(prefix, namespace);
		return doc.createElementNS(namespace, prefix + ":" + name);
	}

	private QName qname(ModelElement e) {
		// Null stays null, so untyped parts and parameters pass through; otherwise the QName
		// carries namespace, name and prefix from names.
		return e == null ? null : new QName(names.getNameSpace(e), e.getName(), names.getNameSpaceReference(e));
	}

	private String qualified(ModelElement e) {
		// Gives "prefix:name" for attribute values; e must not be null.
		return names.getNameSpaceReference(e) + ":" + e.getName();
	}

	public boolean accept(List<MObject> selection, IModule module) {
		// Offered only when the root of the first selected element is stereotyped wsdl.
		return ModelUtils.getRoot((ModelElement) selection.get(0)).isStereotyped(MODULE, "wsdl");
	}

	public boolean isActiveFor(List<MObject> selection, IModule module) {
		return true;
	}
}
