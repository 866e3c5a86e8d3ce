/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.commands;

import java.util.List;
import java.util.Vector;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public class DefaultModuleAction implements IModuleAction {
	private final IModule module;

	private final String name;

	private final IModuleContextualCommand command;

	private final Vector<java.lang.Class<? extends MObject>> metaclasses = new Vector<>();

	private final Vector<Stereotype> stereotypes = new Vector<>();

	/**
	 * Label, tooltip, bitmaps, slot, needsTransaction and enabled are dropped in this stub, unlike
	 * the host API, which uses them to show and run the action.
	 */
	public DefaultModuleAction(IModule module, String name, String label, String tooltip, String bitmap, String slot, String slotBitmap, boolean needsTransaction, boolean enabled, IModuleContextualCommand command) {
		this.module = module;
		this.name = name;
		this.command = command;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void addAllowedMetaclass(java.lang.Class<? extends MObject> metaclass) {
		this.metaclasses.add(metaclass);
	}

	@Override
	public void addAllowedStereotype(Stereotype stereotype) {
		this.stereotypes.add(stereotype);
	}

	@Override
	public boolean isOfferedFor(List<MObject> selection) {
		for (MObject element : selection) {
			if (this.metaclasses.stream().noneMatch(m -> m.isInstance(element)) || !this.stereotypes.isEmpty()
					&& this.stereotypes.stream().noneMatch(s -> ((ModelElement) element).isStereotyped(s.module(), s.name()))) {
				return false;
			}
		}
		return this.command.accept(selection, this.module) && this.command.isActiveFor(selection, this.module);
	}

	@Override
	public IModuleContextualCommand getCommand() {
		return this.command;
	}
}
