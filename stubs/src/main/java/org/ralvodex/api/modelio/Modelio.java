/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.modelio;

import java.util.HashMap;

import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.module.IPeerModule;

/** The host: its modeling session and the peer modules that modules publish. */
public class Modelio {
	private static Modelio instance;

	private final IModelingSession session;

	private final HashMap<java.lang.Class<?>, IPeerModule> peers = new HashMap<>();

	public Modelio(IModelingSession session) {
		this.session = session;
		instance = this;
	}

	public static Modelio getInstance() {
		return instance;
	}

	public IModelingSession getModelingSession() {
		return this.session;
	}

	public Modelio getModuleService() {
		return this;
	}

	public IPeerModule getPeerModule(java.lang.Class<?> api) {
		return this.peers.get(api);
	}

	public void registerPeerModule(java.lang.Class<?> api, IPeerModule peer) {
		this.peers.put(api, peer);
	}
}
