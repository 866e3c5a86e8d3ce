/*
 * Reverses WSDL files from src/test/resources into the model and checks the tree text. It covers
 * import chains, the ghost elements made without links, the unchanged model when an import is
 * missing, and the links check box of the reverse dialog.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.Test;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.host.Main;
import org.ralvodex.wsdldesigner.gui.view.WsdlReversDialog;
import org.ralvodex.wsdldesigner.imports.EmfImportManager;
import org.ralvodex.wsdldesigner.reverse.*;

public class ReverseTest {
	// As the reverse command does
	static String revers(String file, boolean links) {
		// initialise and clean bracket the import manager's state, and clean runs even when the
		// reverse throws. An exception skips commit, which is why the tests expect the tree to
		// stay unchanged.
		try (ITransaction t = Modelio.getInstance().getModelingSession().createTransaction("")) {
			EmfImportManager.instance().initialise();
			// A null namespace always picks the full engine; links decides whether imports are
			// reversed or become ghosts.
			WSDLReversEngineFactory.getReversEngine(null, "src/test/resources/" + file, null, links).reversWsdl(Main.find("Model"));
			t.commit();
		} finally {
			EmfImportManager.instance().clean();
		}
		return Main.tree();
	}

	@Test
	void reversesImports() throws Exception {
		Main.load();
		String tree = revers("a.wsdl", true);
		// The fragments cover the import chain b then c, part types from an XSD and from XML
		// Schema, input, output and fault parameters, and a BPEL role.
		for (String s : new String[] { "urn:b «wsdlImport» -> b\n      Dependency urn:c «wsdlImport» -> c", "p «wsdlAttMessage» -> I", "q «wsdlAttMessage» -> int",
				"InputOperation» -> M", "OutputOperation» -> N", "f «wsdlFaultOperation» -> E", "http://h/} -> T", "r «bpelRole, wsdlExtention» -> T" })
			assertTrue(tree.contains(s), tree);
	}

	@Test
	void ghostsWithoutLinks() throws Exception {
		Main.load();
		assertTrue(revers("a.wsdl", false).contains("Class b «wsdlGost» {wsdl.gost.namespace=urn:b, wsdl.gost.schemaLocation="));
	}

	@Test
	void missingImportLeavesModel() throws Exception {
		Main.load();
		String before = Main.tree();
		// d.wsdl and e.wsdl refer to the missing z.wsdl and y.xsd. The message must name that
		// file, and the tree must not change.
		assertTrue(assertThrows(MissingFileException.class, () -> revers("d.wsdl", true)).getMessage().contains("z.wsdl"));
		assertEquals(before, Main.tree());
		assertTrue(assertThrows(MissingFileException.class, () -> revers("e.wsdl", true)).getMessage().contains("y.xsd"));
		assertEquals(before, Main.tree());
	}

	@Test
	void importBesideTheFile() throws Exception {
		Main.load();
		// An import located next to the reversed file must be found.
		assertTrue(revers("f.wsdl", true).contains("urn:b «wsdlImport» -> b"));
	}

	@Test
	void keyboardTogglesLinks() {
		Swt.answer(shell -> {
			// Selects the check box and fires Selection so the dialog's listener sees the change,
			// then cancels; importLinks must still report true.
			Button box = Swt.find(shell, Button.class).stream().filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get();
			box.setSelection(true);
			box.notifyListeners(SWT.Selection, new Event());
			Swt.click(shell, "Cancel");
		});
		WsdlReversDialog dialog = new WsdlReversDialog(new Shell());
		dialog.open();
		assertTrue(dialog.importLinks());
	}
}
