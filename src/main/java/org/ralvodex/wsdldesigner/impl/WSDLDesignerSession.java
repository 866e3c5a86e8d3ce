package org.ralvodex.wsdldesigner.impl;

import org.ralvodex.api.module.IModuleSession;

/**
 * The module's session.
 */
public class WSDLDesignerSession implements IModuleSession {
	private WSDLDesignerModule module;

	public WSDLDesignerSession(WSDLDesignerModule module) {
		this.module = module;
	}
}
