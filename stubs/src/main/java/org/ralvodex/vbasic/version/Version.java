/* Stand-in of the host API (not the real one). */
package org.ralvodex.vbasic.version;

public record Version(String value) {
	@Override
	public String toString() {
		return this.value;
	}
}
