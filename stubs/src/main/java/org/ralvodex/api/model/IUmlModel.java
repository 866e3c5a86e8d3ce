/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.model;

import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface IUmlModel {
	List<MObject> getModelRoots();

	Class createClass();

	Package createPackage();

	Operation createOperation();

	Parameter createParameter();

	Attribute createAttribute();

	BindableInstance createBindableInstance();

	Dependency createDependency();
}
