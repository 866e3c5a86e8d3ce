/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.propertiesPage;

public interface IModulePropertyTable {
	void addProperty(String label, String value);
}
