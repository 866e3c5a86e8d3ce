/*
 * Static lookup of a key, passed straight to the i18n Messages class.
 */
package org.ralvodex.wsdldesigner.utils;

/**
 * Hands on to the module's one bundle.
 */
public class Messages {
	public static String getString(String key) {
		return org.ralvodex.wsdldesigner.i18n.Messages.getString(key);
	}
}
