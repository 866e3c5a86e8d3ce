/*
 * Wraps one model element and forwards name, ownership and tagged-value access to it; subclasses
 * add only the owner setters and tags of their stereotype. A wrapper holds no other state, so
 * several wrappers of one element stay in step.
 */
package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

/**
 * The common part of the wrappers: each holds one model element of its stereotype.
 */
public abstract class ProfilElement<T extends ModelElement> {
	protected T element;

	public ProfilElement(T element) {
		this.element = element;
	}

	public T getElement() {
		return this.element;
	}

	public String getName() {
		return this.element.getName();
	}

	public void setName(String name) {
		this.element.setName(name);
	}

	/**
	 * Places the element under the owner's element.
	 */
	public void setOwner(ProfilElement<?> owner) {
		((ModelTree) this.element).setOwner((ModelTree) owner.getElement());
	}

	protected String getTag(String tag) {
		return ModelUtils.getTaggedValue(tag, this.element);
	}

	protected void setTag(String tag, String value) {
		ModelUtils.setTaggedValue(tag, this.element, value);
	}

	/**
	 * The first owned element with that stereotype, or null.
	 */
	protected ModelTree getChild(String stereotype) {
		// The search goes one level deep in getOwnedElement order and matches only WSDLDesigner
		// stereotypes, so a second folder of the same kind is never returned.
		for (ModelTree child : ((ModelTree) this.element).getOwnedElement()) {
			if (child.isStereotyped("WSDLDesigner", stereotype)) {
				return child;
			}
		}
		return null;
	}
}
