/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.explorer.command;
import org.ralvodex.api.module.IModule;
public class wsdlPortCommand {
	public wsdlPortCommand(IModule module, String slot, String slotbitmap) {}
}
