/*
 * Builds new elements in the current modeling session's model, applies WSDLDesigner stereotypes to
 * them and returns each one inside its wrapper class. The private helpers create the metaclass
 * element, look up each stereotype by name under the metaclass passed and add it to the element's
 * extensions. Apart from createwsdl's folders, nothing created here gets an owner; callers place
 * each element with its wrapper's set method. getOperationType instead picks an existing message
 * through TypeChooserDialog.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.api.model.IUmlModel;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.metamodel.Metamodel;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.gui.view.TypeChooserDialog;
import org.ralvodex.wsdldesigner.imports.TypeCandidates;
import org.ralvodex.wsdldesigner.imports.WSDLImportManager;

/**
 * Creates the element of each stereotype: the metaclass element with the stereotype applied.
 */
public class ProfilwsdlFactory {
	private static IUmlModel model() {
		return Modelio.getInstance().getModelingSession().getModel();
	}

	/**
	 * Every caller passes the metaclass of the element it just created, and the stereotypes are
	 * added in the order given.
	 */
	private static <T extends ModelElement> T stereotype(T element, java.lang.Class<? extends MObject> metaclass, String... stereotypes) {
		for (String name : stereotypes) {
			element.getExtension().add(Modelio.getInstance().getModelingSession().getMetamodelExtensions().getStereotype("WSDLDesigner", name, Metamodel.getMClass(metaclass)));
		}
		return element;
	}

	private static Class createClass(String stereotype) {
		return stereotype(model().createClass(), Class.class, stereotype);
	}

	private static BindableInstance createInstance(String... stereotypes) {
		return stereotype(model().createBindableInstance(), BindableInstance.class, stereotypes);
	}

	/**
	 * A wsdl with the reference "tns" and its four folders.
	 */
	public wsdl createwsdl() {
		// Each folder pairs a display name with a stereotype. Imports gets «wsdImports», the name
		// wsdl.getwsdlImports searches for; changing either side makes the matching getter return
		// null.
		wsdl res = new wsdl(createClass("wsdl"));
		res.setReference("tns");
		String[][] folders = { { "Imports", "wsdImports" }, { "Messages", "wsdlMessages" }, { "PortTypes", "wsdlPortTypes" }, { "Services", "wsdlServices" } };
		for (String[] folder : folders) {
			Class f = createClass(folder[1]);
			f.setName(folder[0]);
			// Owning each folder by the new wsdl is what lets getChild on the wsdl find it.
			f.setOwner(res.getElement());
		}
		return res;
	}

	public wsdlGost createwsdlGost() {
		return new wsdlGost(createClass("wsdlGost"));
	}

	/**
	 * Both dependency kinds start unlinked: setimport and setwsdlImports, or setXSD and setwsdl,
	 * set their two ends.
	 */
	public wsdlImport createwsdlImport() {
		return new wsdlImport(stereotype(model().createDependency(), Dependency.class, "wsdlImport"));
	}

	public wsdlNameppaceDependency createwsdlNameppaceDependency() {
		return new wsdlNameppaceDependency(stereotype(model().createDependency(), Dependency.class, "wsdlNameppaceDependency"));
	}

	public wsdlMessage createwsdlMessage() {
		return new wsdlMessage(createClass("wsdlMessage"));
	}

	public wsdlAttMessage createwsdlAttMessage() {
		return new wsdlAttMessage(stereotype(model().createAttribute(), Attribute.class, "wsdlAttMessage"));
	}

	public wsdlPortType createwsdlPortType() {
		return new wsdlPortType(createClass("wsdlPortType"));
	}

	public wsdlOperation createwsdlOperation() {
		return new wsdlOperation(stereotype(model().createOperation(), Operation.class, "wsdlOperation"));
	}

	/**
	 * Input, output and fault are all Parameters, and only the stereotype tells them apart.
	 */
	public wsdlInputOperation createwsdlInputOperation() {
		return new wsdlInputOperation(stereotype(model().createParameter(), Parameter.class, "wsdlInputOperation"));
	}

	public wsdlOutputOperation createwsdlOutputOperation() {
		return new wsdlOutputOperation(stereotype(model().createParameter(), Parameter.class, "wsdlOutputOperation"));
	}

	public wsdlFaultOperation createwsdlFaultOperation() {
		return new wsdlFaultOperation(stereotype(model().createParameter(), Parameter.class, "wsdlFaultOperation"));
	}

	public wsdlService createwsdlService() {
		return new wsdlService(createClass("wsdlService"));
	}

	public wsdlPort createwsdlPort() {
		return new wsdlPort(stereotype(model().createAttribute(), Attribute.class, "wsdlPort"));
	}

	public wsdlExtentionNamespace createwsdlExtentionNamespace() {
		return new wsdlExtentionNamespace(createClass("wsdlExtentionNamespace"));
	}

	public wsdlExtention createwsdlExtention() {
		return new wsdlExtention(createInstance("wsdlExtention"));
	}

	public wsdlProperty createwsdlProperty() {
		return new wsdlProperty(createInstance("wsdlProperty"));
	}

	public wsdlPropertyType createwsdlPropertyType() {
		return new wsdlPropertyType(createInstance("wsdlPropertyType"));
	}

	/**
	 * The bpel elements also carry wsdlExtention as a second stereotype, so they pass an
	 * isStereotyped test for wsdlExtention as well.
	 */
	public bpelPartnerLinkType createbpelPartnerLinkType() {
		return new bpelPartnerLinkType(createInstance("bpelPartnerLinkType", "wsdlExtention"));
	}

	public bpelRole createbpelRole() {
		return new bpelRole(createInstance("bpelRole", "wsdlExtention"));
	}

	public bpelProperty createbpelProperty() {
		return new bpelProperty(createInstance("bpelProperty", "wsdlExtention"));
	}

	public bpelPropertyAlias createbpelPropertyAlias() {
		return new bpelPropertyAlias(createInstance("bpelPropertyAlias", "wsdlExtention"));
	}

	/**
	 * The message chosen in the type dialog among those of the context's root WSDL and of the WSDLs it imports; null on Cancel.
	 */
	public wsdlMessage getOperationType(ModelElement context) {
		// The candidate list is gathered anew on every call, and the chosen ModelElement is cast
		// to Class and given a fresh wrapper.
		Class message = (Class) TypeChooserDialog.choose(TypeCandidates.fromWSDLs(context, wsdl -> new WSDLImportManager(wsdl).getMessages()));
		return message == null ? null : new wsdlMessage(message);
	}
}
