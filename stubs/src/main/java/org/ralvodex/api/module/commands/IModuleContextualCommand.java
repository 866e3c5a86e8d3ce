/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.commands;

import java.util.List;

import org.ralvodex.api.module.IModule;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface IModuleContextualCommand {
	void actionPerformed(List<MObject> selection, IModule module);

	boolean accept(List<MObject> selection, IModule module);

	boolean isActiveFor(List<MObject> selection, IModule module);

	default void actionPerformed(IModule module, MObject element) {
		actionPerformed(List.of(element), module);
	}

	default String getName() {
		return getClass().getSimpleName();
	}

	default String getBitmap() {
		return null;
	}

	default String getTooltip() {
		return "";
	}
}
