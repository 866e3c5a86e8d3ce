/*
 * Implements IModuleSession without state; the constructor ignores its module.
 */
package org.ralvodex.wsdldesigner.impl;

import org.ralvodex.api.module.IModuleSession;

/**
 * The module's session.
 */
public class WSDLDesignerSession implements IModuleSession {
	public WSDLDesignerSession(WSDLDesignerModule module) {
	}
}
