/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.model;

public interface IModelingSession {
	IUmlModel getModel();

	ITransaction createTransaction(String name);

	IMetamodelExtensions getMetamodelExtensions();
}
