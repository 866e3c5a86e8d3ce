/*
 * Creates an operation's output inside one transaction. When hasMessage reports a message, the
 * output is typed by the one chosen through getOperationType, and a null choice creates nothing.
 * Otherwise it is created untyped. The output names itself and returns null, so transact does not
 * rename it.
 */
package org.ralvodex.wsdldesigner.explorer.command;

import org.ralvodex.api.module.IModule;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

/**
 * The input's twin: typed by the chosen message, not created when none is chosen; untyped and
 * named after the operation when the WSDL has no message.
 */
public class wsdlOutputOperationCommand extends wsdlInputOperationCommand {
	public wsdlOutputOperationCommand(IModule module, String slot, String slotbitmap) {
		super(module, slot, slotbitmap);
	}

	@Override
	public void actionPerformed(IModule module, MObject owner) {
		wsdlCreationCommand.transact(getName(), () -> {
			ModelElement operation = (ModelElement) owner;
			ProfilwsdlFactory factory = new ProfilwsdlFactory();
			// typed decides whether the user must pick a message; when it is false, message stays
			// null.
			boolean typed = hasMessage(operation);
			wsdlMessage message = typed ? factory.getOperationType(operation) : null;
			if (!typed || message != null) {
				wsdlOutputOperation element = factory.createwsdlOutputOperation();
				// Operation getQuote gives an untyped output named getQuoteOutput; a typed one is
				// simply named Output.
				element.setName(message == null ? operation.getName() + "Output" : "Output");
				element.setwsdlOperation(new wsdlOperation((Operation) owner));
				element.setMessage(message);
			}
			// Returning null leaves the name set above unchanged by transact.
			return null;
		});
	}

	@Override
	public String getName() {
		return "Output";
	}

	@Override
	public String getBitmap() {
		return ResourcesManager.instance().getImage("Output16.png");
	}

	@Override
	public String getTooltip() {
		return Messages.getString("TOOLTYPE_wsdlOutputOperation");
	}
}
