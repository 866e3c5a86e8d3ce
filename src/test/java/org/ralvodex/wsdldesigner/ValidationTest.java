/*
 * Builds a small WSDL model through the profile factory inside one committed transaction, then
 * compares what WSDLValidationCommand.validate reports for it. check(false) gives Part1 a type and
 * Port1 an address, so the only message expected is the valid one. check(true) leaves both out and
 * expects one message per fault. check relies on Main.load having run first, since load sets the
 * instance behind Modelio.getInstance and creates the XSDTypes package that supplies the string
 * type. complete also checks that the validation action is offered inside Wsdl1 but not on
 * XSDTypes.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.host.Main;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.commands.WSDLValidationCommand;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;

public class ValidationTest {
	<T extends ProfilElement<?>> T add(T e, String name, ProfilElement<?> owner) {
		// Returns the same wrapper it was given, so creations nest in one expression: the inner
		// add yields the owner for the outer one.
		e.setName(name);
		e.setOwner(owner);
		return e;
	}

	// faults: Part1 untyped, Port1 no address
	List<String> check(boolean faults) {
		var f = new ProfilwsdlFactory();
		// The commit at the end of this block is what keeps Wsdl1 and everything below it; closing
		// the transaction without it would remove them before validate runs.
		try (ITransaction t = Modelio.getInstance().getModelingSession().createTransaction("")) {
			var w = f.createwsdl();
			w.setName("Wsdl1");
			w.getElement().setOwner(Main.getModelRoot());
			w.setTargetNameSpace("urn:a");
			var part = add(f.createwsdlAttMessage(), "Part1", add(f.createwsdlMessage(), "Message1", w.getwsdlMessages()));
			var port = add(f.createwsdlPort(), "Port1", add(f.createwsdlService(), "Service1", w.getwsdlServices()));
			// The port type is set in both cases, so check(true) leaves exactly the two faults
			// named above.
			port.setType(add(f.createwsdlPortType(), "PortType1", w.getwsdlPortTypes()).getElement());
			if (!faults) {
				// find yields null when load has not built XSDTypes, which would leave the part
				// untyped just as in the faulty case.
				part.setType((Class) Main.find("Model/XSDTypes/string"));
				port.setAddress("http://h/s");
			}
			t.commit();
		}
		// validate is called after the transaction has closed, on the element found again by path
		// rather than on the wrapper.
		return WSDLValidationCommand.validate(Main.find("Model/Wsdl1"));
	}

	@Test
	void complete() throws Exception {
		var module = Main.load();
		assertEquals(List.of("Wsdl1: the WSDL is valid"), check(false));
		// The expected answer comes from the path: true for Part1 inside Wsdl1, where the action
		// must be offered, and false for XSDTypes, where it must not be.
		for (String p : List.of("Model/Wsdl1/Messages/Message1/Part1", "Model/XSDTypes"))
			assertEquals(p.contains("Wsdl1"), Main.getActions(module, Main.find(p)).stream().anyMatch(a -> a.getName().equals("WSDLValidationCommand")));
	}

	@Test
	void faults() throws Exception {
		Main.load();
		// Both faults come back in one list, the message part before the service port, with no
		// valid line added.
		assertEquals(List.of("Wsdl1/Messages/Message1/Part1: not typed", "Wsdl1/Services/Service1/Port1: port without address"), check(true));
	}
}
