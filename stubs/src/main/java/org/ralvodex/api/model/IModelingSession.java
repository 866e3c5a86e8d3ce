/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.model;

public interface IModelingSession {
	IUmlModel getModel();

	ITransaction createTransaction(String name);

	IMetamodelExtensions getMetamodelExtensions();
}
