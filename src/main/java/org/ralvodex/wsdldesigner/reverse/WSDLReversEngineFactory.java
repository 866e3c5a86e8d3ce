/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.reverse;
public class WSDLReversEngineFactory { public static IWSDLReversEngine getReversEngine(String n, String l, String r, boolean links) { return null; } }
