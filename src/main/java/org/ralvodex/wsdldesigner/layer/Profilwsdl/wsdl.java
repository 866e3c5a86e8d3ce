/*
 * Wraps a wsdl root class. Three tags hold its target namespace, reference and schema location,
 * and four getters find its folders by stereotype. Each getter searches the direct children again
 * on every call and returns null when the folder is missing, as on a wsdl not built by createwsdl.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

public class wsdl extends ProfilElement<Class> implements IWSDL {
	public wsdl(Class element) {
		super(element);
	}

	@Override
	public String getTargetNameSpace() {
		return getTag("wsdl.namespace");
	}

	public void setTargetNameSpace(String namespace) {
		setTag("wsdl.namespace", namespace);
	}

	public String getReference() {
		return getTag("wsdl.reference");
	}

	public void setReference(String reference) {
		setTag("wsdl.reference", reference);
	}

	public String getLocation() {
		return getTag("wsdl.schemaLocation");
	}

	public void setLocation(String location) {
		setTag("wsdl.schemaLocation", location);
	}

	public wsdlImports getwsdlImports() {
		// Searches for «wsdImports», the stereotype createwsdl gives the Imports folder.
		Class folder = (Class) getChild("wsdImports");
		return folder == null ? null : new wsdlImports(folder);
	}

	public wsdlMessages getwsdlMessages() {
		Class folder = (Class) getChild("wsdlMessages");
		return folder == null ? null : new wsdlMessages(folder);
	}

	public wsdlPortTypes getwsdlPortTypes() {
		Class folder = (Class) getChild("wsdlPortTypes");
		return folder == null ? null : new wsdlPortTypes(folder);
	}

	public wsdlServices getwsdlServices() {
		Class folder = (Class) getChild("wsdlServices");
		return folder == null ? null : new wsdlServices(folder);
	}
}
