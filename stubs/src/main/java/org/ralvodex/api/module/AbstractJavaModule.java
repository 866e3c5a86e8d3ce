/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module;

import java.util.List;
import java.util.Vector;

import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.module.commands.ActionLocation;
import org.ralvodex.api.module.commands.IModuleAction;
import org.ralvodex.api.module.propertiesPage.AbstractModulePropertyPage;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.vbasic.version.Version;

public abstract class AbstractJavaModule implements IModule {
	protected List<AbstractModulePropertyPage> propertyPages = new Vector<>();

	protected IParameterEditionModel parameterEditionModel;

	private final ModuleComponent component;

	private final IModuleUserConfiguration configuration;

	private final Vector<IModuleAction> contextual = new Vector<>();

	public AbstractJavaModule(IModelingSession session, ModuleComponent component, IModuleUserConfiguration configuration) {
		this.component = component;
		this.configuration = configuration;
	}

	@Override
	public void init() {
	}

	@Override
	public String getName() {
		return this.component.getName();
	}

	@Override
	public String getDescription() {
		return this.component.getDescription();
	}

	@Override
	public Version getVersion() {
		return this.component.getVersion();
	}

	@Override
	public IModuleUserConfiguration getConfiguration() {
		return this.configuration;
	}

	/** The host shows the contextual actions only; the property location offers the same ones. */
	@Override
	public void registerAction(ActionLocation location, IModuleAction action) {
		if (location == ActionLocation.contextualpopup) {
			this.contextual.add(action);
		}
	}

	public List<IModuleAction> getContextualActions() {
		return this.contextual;
	}

	public List<AbstractModulePropertyPage> getPropertyPages() {
		return this.propertyPages;
	}
}
