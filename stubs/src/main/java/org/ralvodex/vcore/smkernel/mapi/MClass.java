/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.vcore.smkernel.mapi;

/** A metaclass: the Java interface of the model elements it stands for. */
public record MClass(java.lang.Class<? extends MObject> type) {
}
