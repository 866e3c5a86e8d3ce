/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module.paramEdition;

import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.IParameterEditionModel;

public class ParametersEditionModel implements IParameterEditionModel {
	public ParametersEditionModel(IModule module) {
	}
}
