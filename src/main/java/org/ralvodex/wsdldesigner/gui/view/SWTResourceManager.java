/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.gui.view;
import org.eclipse.swt.graphics.Font;
public class SWTResourceManager { public static Font getFont(String n, int s, int st) { return null; } }
