/*
 * Unchecked error that names the missing location and the namespace it was given for.
 */
package org.ralvodex.wsdldesigner.reverse;

public class MissingFileException extends RuntimeException {
	public MissingFileException(String namespace, String location) {
		super("Missing file " + location + " (namespace " + namespace + ")");
	}
}
