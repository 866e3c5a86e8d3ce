/*
 * Caches one Font per name, size and style in a static map, created on the default Display at the
 * first request; "Tahoma", 10 and a style give the key "Tahoma10/" followed by the style.
 */
package org.ralvodex.wsdldesigner.gui.view;

import java.util.HashMap;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager {
	private static HashMap<String, Font> fonts = new HashMap<>();

	public static Font getFont(String name, int size, int style) {
		return fonts.computeIfAbsent(name + size + "/" + style, k -> new Font(Display.getDefault(), name, size, style));
	}
}
