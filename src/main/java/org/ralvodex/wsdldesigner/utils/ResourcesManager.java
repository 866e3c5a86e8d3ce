/*
 * A lazily created singleton that holds the module and builds icon paths from its resources
 * folder.
 */
package org.ralvodex.wsdldesigner.utils;

import org.ralvodex.api.module.IModule;

public class ResourcesManager {
	private static ResourcesManager instance;

	private IModule module;

	public static ResourcesManager instance() {
		if (instance == null) {
			instance = new ResourcesManager();
		}
		return instance;
	}

	/**
	 * Must be called before getImage, which uses module without a check.
	 */
	public void setJMDAC(IModule module) {
		this.module = module;
	}

	/**
	 * The path of the icon under the module's resources.
	 */
	public String getImage(String name) {
		return this.module.getConfiguration().getModuleResourcesPath().resolve("res/bmp/" + name).toString();
	}
}
