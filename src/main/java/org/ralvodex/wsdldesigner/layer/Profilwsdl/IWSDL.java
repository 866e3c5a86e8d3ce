package org.ralvodex.wsdldesigner.layer.Profilwsdl;

import org.ralvodex.metamodel.uml.statik.Class;

/**
 * A WSDL root in the model: a full «wsdl» or a «wsdlGost».
 */
public interface IWSDL {
	String getTargetNameSpace();

	Class getElement();
}
