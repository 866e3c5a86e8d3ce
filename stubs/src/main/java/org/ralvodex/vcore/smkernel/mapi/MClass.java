/* Stand-in of the host API (not the real one). */
package org.ralvodex.vcore.smkernel.mapi;

/** A metaclass: the Java interface of the model elements it stands for. */
public record MClass(java.lang.Class<? extends MObject> type) {
}
