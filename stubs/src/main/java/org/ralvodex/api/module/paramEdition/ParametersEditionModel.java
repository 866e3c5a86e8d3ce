/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.module.paramEdition;

import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.IParameterEditionModel;

public class ParametersEditionModel implements IParameterEditionModel {
	public ParametersEditionModel(IModule module) {
	}
}
