/*
 * Tests the typing commands, which pick a message, a type or a port type from a list dialog. Setup
 * commits root W with messages M1 (holding part) and M2, port type PT with operation op and its
 * output Out, service S with Port, and a property alias. run answers the next dialog with a choice
 * and returns the tree text.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.*;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.host.Main;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.wsdldesigner.impl.WSDLDesignerModule;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;

public class TypingTest {
	/**
	 * W ends with a slash, so paths are built by appending to it.
	 */
	static final String W = "Model/W/", OP = W + "PortTypes/PT/op";
	WSDLDesignerModule module;
	Vector<String> rows = new Vector<>();

	/**
	 * The path is split at its last slash: the tail is the name and the head is the owner, which
	 * must already exist.
	 */
	static void add(ProfilElement<?> e, String path) {
		int i = path.lastIndexOf('/');
		e.setName(path.substring(i + 1));
		((ModelTree) e.getElement()).setOwner(Main.find(path.substring(0, i)));
	}

	@BeforeEach
	void setUp() throws Exception {
		module = Main.load();
		ProfilwsdlFactory f = new ProfilwsdlFactory();
		try (ITransaction t = Modelio.getInstance().getModelingSession().createTransaction("")) {
			add(f.createwsdl(), "Model/W");
			add(f.createwsdlMessage(), W + "Messages/M1");
			add(f.createwsdlMessage(), W + "Messages/M2");
			add(f.createwsdlAttMessage(), W + "Messages/M1/part");
			add(f.createwsdlPortType(), W + "PortTypes/PT");
			add(f.createwsdlOperation(), OP);
			add(f.createwsdlOutputOperation(), OP + "/Out");
			add(f.createwsdlService(), W + "Services/S");
			add(f.createwsdlPort(), W + "Services/S/Port");
			add(f.createbpelPropertyAlias(), W + "alias");
			t.commit();
		}
	}

	/** Chooses the row of that name, Cancel when null. */
	String run(String path, String action, String choice) {
		Swt.answer(shell -> {
			org.eclipse.swt.widgets.List list = Swt.find(shell, org.eclipse.swt.widgets.List.class).get(0);
			rows.addAll(List.of(list.getItems()));
			// Rows read "name (owner)"; a row is selected when it starts with the choice followed
			// by " (", so M2 picks "M2 (W)".
			rows.forEach(r -> { if (r.startsWith(choice + " (")) list.select(rows.indexOf(r)); });
			// A null choice cancels the dialog.
			Swt.click(shell, choice == null ? "Cancel" : "OK");
		});
		Main.run(module, Main.find(path), action);
		return Main.tree();
	}

	@Test
	void cancelCreatesNoInput() {
		run(OP, "Input", null);
		assertNull(Main.find(OP + "/Input"));
		// The Input command offers only W's messages and creates nothing on Cancel.
		assertEquals(List.of("M1 (W)", "M2 (W)"), rows);
	}

	@Test
	void typeMessage() {
		assertTrue(run(OP + "/Out", "WSDLTypeMessageCommande", "M2").contains("Out «wsdlOutputOperation» -> M2"));
	}

	@Test
	void typePart() {
		String part = W + "Messages/M1/part";
		// A part offers exactly one typing command.
		assertEquals(List.of("WSDLTypeParameterCommande"), Main.getActions(module, Main.find(part)).stream().map(a -> a.getName()).filter(n -> n.contains("Type")).toList());
		assertTrue(run(part, "WSDLTypeParameterCommande", "string").contains("part «wsdlAttMessage» -> string"));
	}

	@Test
	void typeWithoutImportFolder() {
		// The commands must still work once the Imports folder is gone.
		Main.find(W + "Imports").delete();
		typeMessage();
		// Keeps the message rows from the first run out of the part run.
		rows.clear();
		typePart();
	}

	@Test
	void typePort() {
		assertTrue(run(W + "Services/S/Port", "WSDLTypePortCommande", "PT").contains("Port «wsdlPort» -> PT"));
	}

	@Test
	void aliasBasedOnPart() {
		assertTrue(run(W + "alias", "WSDLPropertyTypeCommande", "part").contains("alias «bpelPropertyAlias, wsdlExtention» -> part"));
		// For an alias, only W's part is offered.
		assertEquals(List.of("part (W)"), rows);
	}
}
