/*
 * Runs the module's explorer actions on a loaded model and checks the resulting tree text. Each
 * test starts from a fresh load in which setup has made one «wsdl» root, Wsdl1. run applies
 * actions in order to an element found by its path under Model. has checks that the given lines
 * appear as one consecutive block.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralvodex.host.Main;
import org.ralvodex.wsdldesigner.impl.WSDLDesignerModule;

public class ExplorerCommandsTest {
	WSDLDesignerModule module;

	@BeforeEach
	void wsdl() throws Exception {
		module = Main.load();
		// Creates Wsdl1, whose Messages, PortTypes and Services folders the tests address by path.
		run("", "Wsdl");
	}

	void run(String path, String... actions) {
		for (String action : actions) Main.run(module, Main.find("Model" + path), action);
	}

	void has(String... lines) {
		// Each line gets a two-space indent and the block must end with a newline, so order and
		// adjacency both matter.
		assertTrue(Main.tree().contains("\n  " + String.join("\n  ", lines) + "\n"));
	}

	@Test
	void root() {
		// A second root made after setup is numbered Wsdl2 and carries the reference tns.
		run("", "Wsdl");
		has("Class Wsdl2 «wsdl» {wsdl.reference=tns}");
	}

	@Test
	void part() {
		run("/Wsdl1/Messages", "Message");
		run("/Wsdl1/Messages/Message1", "Part");
		has("    Class Message1 «wsdlMessage»", "      Attribute Part1 «wsdlAttMessage»");
	}

	@Test
	void parameter() {
		run("/Wsdl1/PortTypes", "PortType");
		run("/Wsdl1/PortTypes/PortType1", "Operation");
		run("/Wsdl1/PortTypes/PortType1/Operation1", "Input", "Output", "Fault");
		// An unnamed input or output takes the operation name plus its kind; the fault is named
		// Fault1.
		has("      Operation Operation1 «wsdlOperation»", "        Parameter Operation1Input «wsdlInputOperation»",
				"        Parameter Operation1Output «wsdlOutputOperation»", "        Parameter Fault1 «wsdlFaultOperation»");
	}

	@Test
	void port() {
		run("/Wsdl1/Services", "Service");
		run("/Wsdl1/Services/Service1", "Port");
		has("    Class Service1 «wsdlService»", "      Attribute Port1 «wsdlPort»");
	}

	@Test
	void extension() {
		// Namespace and Extention are created directly under the root, and their children under
		// Extention1.
		run("/Wsdl1", "Namespace", "Extention");
		run("/Wsdl1/Extention1", "Property", "Qualified PropertyDefinition");
		has("  Class Namespace1 «wsdlExtentionNamespace»", "  BindableInstance Extention1 «wsdlExtention»",
				"    BindableInstance Property1 «wsdlProperty»", "    BindableInstance P1 «wsdlPropertyType»");
	}

	@Test
	void bpel() {
		run("/Wsdl1", "PartnerLinkType", "BPELProperty", "PropertyAlias");
		run("/Wsdl1/PartnerLinkType1", "Role");
		has("  BindableInstance PartnerLinkType1 «bpelPartnerLinkType, wsdlExtention»", "    BindableInstance Role1 «bpelRole, wsdlExtention»",
				"  BindableInstance BPELProperty1 «bpelProperty, wsdlExtention»", "  BindableInstance PropertyAlias1 «bpelPropertyAlias, wsdlExtention»");
		// A partner link type is an extension too, yet it must not offer the Property action.
		assertTrue(Main.getActions(module, Main.find("Model/Wsdl1/PartnerLinkType1")).stream().noneMatch(a -> a.getName().equals("Property")));
	}
}
