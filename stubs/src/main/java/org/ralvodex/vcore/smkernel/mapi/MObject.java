/* Stand-in of the host API (not the real one). */
package org.ralvodex.vcore.smkernel.mapi;

public interface MObject {
	String getName();
}
