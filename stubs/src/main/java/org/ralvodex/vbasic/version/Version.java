/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.vbasic.version;

public record Version(String value) {
	@Override
	public String toString() {
		return this.value;
	}
}
