/*
 * Tests the import dialog: which models it offers, and that only the checked ones become
 * «wsdlImport» dependencies, and only on OK.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.Test;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.host.Main;
import org.ralvodex.xsddesigner.api.IXSDDesignerPeerModule;

public class ImportTest {
	Vector<String> offered = new Vector<>();

	/**
	 * Queues an answer for the next dialog: it records the text of every table row, checks them
	 * all, then presses the button.
	 */
	void checkAllAnd(String button) {
		offered.clear();
		Swt.answer(shell -> {
			for (Table t : Swt.find(shell, Table.class))
				for (TableItem i : t.getItems()) {
					offered.add(i.getText());
					i.setChecked(true);
				}
			Swt.click(shell, button);
		});
	}

	@Test
	public void importsTheCheckedModels() throws Exception {
		var module = Main.load();
		// An XSD model with namespace urn:x, loaded through the XSD designer peer module under the
		// model root.
		Path xsd = Files.writeString(Files.createTempDirectory("xsd").resolve("Types.xsd"), "<schema targetNamespace='urn:x'/>");
		((IXSDDesignerPeerModule) Modelio.getInstance().getModuleService().getPeerModule(IXSDDesignerPeerModule.class)).loadXSD(xsd.toFile(), null, Main.getModelRoot());
		for (String n : List.of("1", "2")) {
			Main.run(module, Main.getModelRoot(), "Wsdl");
			Main.find("Model/Wsdl" + n).putTagValue("wsdl.namespace", "urn:w" + n);
		}
		Main.run(module, Main.find("Model/Wsdl1/Messages"), "Message");
		checkAllAnd("Cancel");
		Main.run(module, Main.find("Model/Wsdl1/Messages/Message1"), "WSDLImportCommande");
		// Both other roots and the XSD are offered, each labelled with its namespace; Cancel must
		// create no import.
		assertEquals(List.of("Wsdl2 (urn:w2)", "Types (urn:x)"), offered);
		assertFalse(Main.tree().contains("wsdlImport"));
		checkAllAnd("OK");
		// OK from the Imports folder imports both. The run after it offers nothing, because both
		// are already imported.
		Main.run(module, Main.find("Model/Wsdl1/Imports"), "Import");
		String tree = Main.tree();
		assertTrue(tree.contains("urn:w2 «wsdlImport» -> Wsdl2\n") && tree.contains("urn:x «wsdlImport» -> Types\n"), tree);
		checkAllAnd("Cancel");
		Main.run(module, Main.find("Model/Wsdl1/Imports"), "Import");
		assertEquals(List.of(), offered);
		// The import command is rejected on the XSD model.
		assertThrows(IllegalArgumentException.class, () -> Main.run(module, Main.find("Model/Types"), "WSDLImportCommande"));
	}
}
