/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.commands;
import java.util.List;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.vcore.smkernel.mapi.MObject;
public class WSDLValidationCommand implements IModuleContextualCommand {
	public void actionPerformed(List<MObject> s, IModule m) {}
	public boolean accept(List<MObject> s, IModule m) { return true; }
	public boolean isActiveFor(List<MObject> s, IModule m) { return true; }
}
