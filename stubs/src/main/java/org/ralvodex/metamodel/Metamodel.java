/* Stand-in of the host API (not the real one). */
package org.ralvodex.metamodel;

import org.ralvodex.vcore.smkernel.mapi.MClass;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public class Metamodel {
	public static MClass getMClass(java.lang.Class<? extends MObject> type) {
		return new MClass(type);
	}
}
