/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.propertiesPage;

import java.util.List;

import org.ralvodex.api.module.IModule;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public abstract class AbstractModulePropertyPage {
	/**
	 * Name, label and bitmap are dropped in this stub, unlike the host API, which keeps them to
	 * show the page.
	 */
	public AbstractModulePropertyPage(IModule module, String name, String label, String bitmap) {
	}

	public abstract void changeProperty(List<MObject> selection, int row, String value);

	public abstract void update(List<MObject> selection, IModulePropertyTable table);
}
