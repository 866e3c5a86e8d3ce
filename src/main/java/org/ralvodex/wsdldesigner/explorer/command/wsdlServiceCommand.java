/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.explorer.command;
import org.ralvodex.api.module.IModule;
public class wsdlServiceCommand {
	public wsdlServiceCommand(IModule module, String slot, String slotbitmap) {}
}
