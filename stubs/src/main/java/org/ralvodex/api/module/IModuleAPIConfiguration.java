/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.module;

public interface IModuleAPIConfiguration {
}
