/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.explorer.command;
import org.ralvodex.api.module.IModule;
public class wsdlBPELPropertyAliasCommand {
	public wsdlBPELPropertyAliasCommand(IModule module, String slot, String slotbitmap) {}
}
