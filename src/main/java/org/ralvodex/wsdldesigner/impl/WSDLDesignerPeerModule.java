package org.ralvodex.wsdldesigner.impl;

import org.ralvodex.api.module.IModuleAPIConfiguration;
import org.ralvodex.vbasic.version.Version;
import org.ralvodex.wsdldesigner.api.IWSDLDesignerPeerModule;

/**
 * Handles module implementation, provides API toward other modules
 *
 */
public class WSDLDesignerPeerModule implements IWSDLDesignerPeerModule {

	private WSDLDesignerModule module = null;
	private IModuleAPIConfiguration peerConfiguration;

	/**
	 *
	 * Constructor called by the platform.
	 *
	 * @param module The MDAC responsible for this API.
	 * @param peerConfiguration the configuration file if you want to publish the module.
	 */
	public WSDLDesignerPeerModule(WSDLDesignerModule module, IModuleAPIConfiguration peerConfiguration) {
		this.module = module;
		this.peerConfiguration = peerConfiguration;
	}

	/**
	 * Returns the module configuration.
	 *
	 * @return the peer module configuration
	 */
	@Override
	public IModuleAPIConfiguration getConfiguration() {
		return this.peerConfiguration;
	}

	@Override
	public String getDescription() {
		// Name, description and version are taken from the owning module, so the peer always
		// reports the same identity as the module itself.
		return this.module.getDescription();
	}

	@Override
	public String getName() {
		return this.module.getName();
	}

	@Override
	public Version getVersion() {
		return this.module.getVersion();
	}

	void init() {

	}

	/**
	 * Returns the module given to the constructor, with no copy.
	 */
	public WSDLDesignerModule getMdac() {
		return this.module;
	}
}
