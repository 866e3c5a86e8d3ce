/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.reverse;
public class MissingFileException extends RuntimeException { public MissingFileException(String n, String l) { super(n + l); } }
