package org.ralvodex.wsdldesigner.api;

import org.ralvodex.api.module.IPeerModule;

/**
 * The API that the WSDL module publishes to other modules.
 */
public interface IWSDLDesignerPeerModule extends IPeerModule {
}
