/* Stand-in of the host modeling tool (not the real one): loads the module and reads shell commands from standard input. */
package org.ralvodex.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.AbstractJavaModule;
import org.ralvodex.api.module.commands.IModuleAction;
import org.ralvodex.api.module.propertiesPage.AbstractModulePropertyPage;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.vbasic.version.Version;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.api.IWSDLDesignerPeerModule;
import org.ralvodex.wsdldesigner.impl.WSDLDesignerModule;
import org.ralvodex.xsddesigner.XSDDesignerPeerModule;
import org.ralvodex.xsddesigner.api.IXSDDesignerPeerModule;

public class Main {
	/** Does the host's part: the session with one project, the XSD module, then the WSDL module and its init. */
	public static WSDLDesignerModule load() throws Exception {
		Model session = new Model();
		Modelio host = new Modelio(session);
		host.registerPeerModule(IXSDDesignerPeerModule.class, new XSDDesignerPeerModule(session, getModelRoot()));
		Path resources = Path.of(Main.class.getResource("/res").toURI()).getParent();
		WSDLDesignerModule module = new WSDLDesignerModule(session, new ModuleComponent("WSDLDesigner", "Models WSDL 1.1 descriptions in UML", new Version("1.0.0")), () -> resources, new org.ralvodex.api.module.IModuleAPIConfiguration() {
		});
		host.registerPeerModule(IWSDLDesignerPeerModule.class, module.getPeerModule());
		module.init();
		return module;
	}

	public static ModelTree getModelRoot() {
		return ((Project) Modelio.getInstance().getModelingSession().getModel().getModelRoots().get(0)).getModel();
	}

	/** An element found by its names from the model root, joined by "/"; null when there is none. */
	public static ModelTree find(String path) {
		ModelTree e = getModelRoot();
		String[] names = path.split("/");
		if (!names[0].equals(e.getName())) return null;
		for (int i = 1; i < names.length && e != null; i++) {
			String n = names[i];
			e = e.getOwnedElement().stream().filter(c -> c.getName().equals(n)).findFirst().orElse(null);
		}
		return e;
	}

	public static List<IModuleAction> getActions(AbstractJavaModule module, MObject selection) {
		return module.getContextualActions().stream().filter(a -> a.isOfferedFor(List.of(selection))).collect(Collectors.toList());
	}

	/** Runs the action offered on the selection, as the host does. */
	public static void run(AbstractJavaModule module, MObject selection, String action) {
		IModuleAction a = getActions(module, selection).stream().filter(x -> x.getName().equals(action)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no action " + action + " here"));
		// The command runs with no transaction opened around it, so what it creates stays even if
		// it fails midway; the host opens a transaction around an action that declares it needs
		// one.
		a.getCommand().actionPerformed(List.of(selection), module);
	}

	static void print(ModelElement e, String indent, StringBuilder out) {
		out.append(indent).append(((Model.Element) e).getMetaclass()).append(' ').append(e.getName());
		if (!e.getExtension().isEmpty()) out.append(e.getExtension().stream().map(s -> s.name()).collect(Collectors.joining(", ", " «", "»")));
		Model.Element impl = (Model.Element) e;
		if (!impl.tags.isEmpty()) out.append(impl.tags.entrySet().stream().map(Object::toString).collect(Collectors.joining(", ", " {", "}")));
		if (impl.link != null) out.append(" -> ").append(impl.link.getName());
		out.append('\n');
		for (Dependency d : e.getDependsOnDependency()) print(d, indent + "  ", out);
		if (e instanceof ModelTree t) for (ModelTree c : t.getOwnedElement()) print(c, indent + "  ", out);
	}

	public static String tree() {
		StringBuilder out = new StringBuilder();
		print(getModelRoot(), "", out);
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		AbstractJavaModule module = load();
		AbstractModulePropertyPage page = module.getPropertyPages().get(0);
		MObject selection = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+", 2);
			String arg = w.length > 1 ? w[1] : "";
			try {
				switch (w[0]) {
				case "" -> { }
				case "tree" -> System.out.print(tree());
				case "select" -> {
					ModelTree e = find(arg);
					if (e == null) throw new IllegalArgumentException("no element " + arg);
					selection = e;
				}
				case "actions" -> getActions(module, selection).forEach(a -> System.out.println(a.getName()));
				case "run" -> run(module, selection, arg);
				case "props" -> {
					int[] row = { 0 };
					page.update(List.of(selection), (label, value) -> System.out.println(++row[0] + ": " + label + " = " + value));
				}
				case "set" -> {
					String[] v = arg.split(" ", 2);
					page.changeProperty(List.of(selection), Integer.parseInt(v[0]), v.length > 1 ? v[1] : "");
				}
				case "xsd" -> {
					try (ITransaction t = Modelio.getInstance().getModelingSession().createTransaction("xsd")) {
						IXSDDesignerPeerModule xsd = (IXSDDesignerPeerModule) Modelio.getInstance().getModuleService().getPeerModule(IXSDDesignerPeerModule.class);
						if (xsd.loadXSD(new File(arg), null, (ModelTree) selection) == null) throw new IllegalArgumentException("no file " + arg);
						t.commit();
					}
				}
				default -> throw new IllegalArgumentException("unknown command " + w[0]);
				}
			} catch (Exception e) {
				System.out.println("error: " + e.getMessage());
			}
		}
		System.exit(0);
	}
}
