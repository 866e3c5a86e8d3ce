/*
 * Looks each key up in a bundle loaded once, when the class initializes; a missing key returns the
 * key between exclamation marks, such as "!KEY!", instead of throwing.
 */
package org.ralvodex.wsdldesigner.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The module's labels, read from its one resource bundle.
 */
public class Messages {
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org.ralvodex.wsdldesigner.i18n.messages");

	public static String getString(String key) {
		try {
			return BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
