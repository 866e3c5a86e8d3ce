/*
 * Builds an IWSDL element under the given owner and returns it.
 */
package org.ralvodex.wsdldesigner.reverse;

import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.IWSDL;

public interface IWSDLReversEngine {
	IWSDL reversWsdl(ModelTree owner);
}
