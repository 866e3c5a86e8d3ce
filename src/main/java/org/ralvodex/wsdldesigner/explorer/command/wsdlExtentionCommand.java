/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.explorer.command;
import org.ralvodex.api.module.IModule;
public class wsdlExtentionCommand {
	public wsdlExtentionCommand(IModule module, String slot, String slotbitmap) {}
}
