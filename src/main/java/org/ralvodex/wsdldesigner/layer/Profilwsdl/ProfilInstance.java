/*
 * Adds access to the base of a BindableInstance. wsdlExtention sets the base to its namespace
 * class, and the bpel and property wrappers inherit the same access.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.BindableInstance;

/**
 * The common part of the wrappers of a BindableInstance: its base.
 */
public abstract class ProfilInstance extends ProfilElement<BindableInstance> {
	public ProfilInstance(BindableInstance element) {
		super(element);
	}

	public ModelElement getBase() {
		return this.element.getBase();
	}

	public void setBase(ModelElement base) {
		this.element.setBase(base);
	}
}
