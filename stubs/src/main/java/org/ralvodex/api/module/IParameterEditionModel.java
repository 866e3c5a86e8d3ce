/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.module;

public interface IParameterEditionModel {
}
