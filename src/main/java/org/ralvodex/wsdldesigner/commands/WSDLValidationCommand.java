/*
 * Validates the WSDL root of the first selection and shows the report in a message box, one fault
 * per line. validate checks the root's namespace, then check walks the whole tree depth first,
 * adding one line per rule broken. Fault texts are read from Messages under "Validation." keys, so
 * adding a rule needs a new key.
 */
package org.ralvodex.wsdldesigner.commands;

import java.util.List;
import java.util.Vector;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.utils.Messages;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

public class WSDLValidationCommand implements IModuleContextualCommand {
	@Override
	public void actionPerformed(List<MObject> selection, IModule module) {
		Vector<String> report = validate(ModelUtils.getRoot((ModelElement) selection.get(0)));
		// Without an active shell, a temporary one parents the box and is disposed after it
		// closes.
		Shell active = Display.getDefault().getActiveShell(), shell = active == null ? new Shell() : active;
		MessageBox box = new MessageBox(shell);
		box.setText(Messages.getString("DIALOG_SHELL"));
		box.setMessage(String.join("\n", report));
		box.open();
		if (shell != active)
			shell.dispose();
	}

	// One line per fault, "path: fault", or one telling that the WSDL is valid.
	public static Vector<String> validate(ModelTree root) {
		Vector<String> res = new Vector<>();
		// A root whose wsdl.namespace tagged value is empty gets a NoNamespace line.
		if (ModelUtils.getTaggedValue("wsdl.namespace", root).isEmpty())
			add(res, root.getName(), "NoNamespace");
		check(root, root.getName(), res);
		// The Valid line is added only when no fault was found, so the report is never empty.
		if (res.isEmpty())
			add(res, root.getName(), "Valid");
		return res;
	}

	/**
	 * path is the chain of names from the root joined by "/", e.g. "Stock/StockPT/getQuote".
	 */
	private static void check(ModelTree e, String path, Vector<String> res) {
		for (var d : e.getDependsOnDependency())
			if (is(d, "wsdlImport") && (d.getDependsOn() == null || ((ModelTree) d.getDependsOn()).getOwner() == null))
				add(res, path + "/" + d.getName(), "ImportLost");
		for (ModelTree c : e.getOwnedElement()) {
			String p = path + "/" + c.getName();
			// An untyped port is reported as NoPortType, an untyped part as NotTyped.
			if (is(c, "wsdlAttMessage", "wsdlPort") && ((Attribute) c).getType() == null)
				add(res, p, is(c, "wsdlPort") ? "NoPortType" : "NotTyped");
			if (is(c, "wsdlInputOperation", "wsdlOutputOperation", "wsdlFaultOperation") && ((Parameter) c).getType() == null)
				add(res, p, "NotTyped");
			if (is(c, "wsdlPort") && ModelUtils.getTaggedValue("wsdl.port.address", c).isEmpty())
				add(res, p, "NoAddress");
			// An operation needs at least one input parameter; outputs and faults are optional.
			if (is(c, "wsdlOperation") && c.getOwnedElement().stream().noneMatch(i -> is(i, "wsdlInputOperation")))
				add(res, p, "NoInput");
			// A BPEL element or property type without a base lacks its target. A generic extension
			// without a base lacks the namespace element that generation reads its namespace from;
			// partner link types are exempt.
			if (c instanceof BindableInstance b && b.getBase() == null) {
				if (is(c, "bpelRole", "bpelProperty", "bpelPropertyAlias", "wsdlPropertyType"))
					add(res, p, "NoBase");
				else if (is(c, "wsdlExtention") && !is(c, "bpelPartnerLinkType"))
					add(res, p, "NoExtentionNamespace");
			}
			// The recursion runs after c's own checks, so a parent's faults are listed before its
			// children's.
			check(c, p, res);
		}
	}

	private static boolean is(ModelElement e, String... names) {
		return List.of(names).stream().anyMatch(s -> e.isStereotyped("WSDLDesigner", s));
	}

	private static void add(Vector<String> res, String path, String fault) {
		res.add(path + ": " + Messages.getString("Validation." + fault));
	}

	@Override
	public boolean accept(List<MObject> selection, IModule module) {
		return ModelUtils.getRoot((ModelElement) selection.get(0)).isStereotyped("WSDLDesigner", "wsdl");
	}

	@Override
	public boolean isActiveFor(List<MObject> selection, IModule module) {
		return true;
	}
}
