/*
 * Loads the module and checks what it registers.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.ralvodex.host.Main;
import org.ralvodex.wsdldesigner.impl.WSDLDesignerModule;

public class ModuleLoadTest {
	@Test
	public void initRegistersEveryCommandAndAction() throws Exception {
		WSDLDesignerModule module = Main.load();
		List<String> names = module.getContextualActions().stream().map(a -> a.getName()).collect(Collectors.toList());
		// assertEquals compares the whole list, so a new action must be added in its exact place.
		assertEquals(List.of("Wsdl", "Part", "Input", "Output", "Fault", "Message", "Operation", "Port", "PortType", "Service", "Namespace",
				"Extention", "Property", "Qualified PropertyDefinition", "PartnerLinkType", "Role", "BPELProperty", "PropertyAlias", "Import",
				"WSDLGenerationCommande", "WSDLImportCommande", "WSDLTypePortCommande", "WSDLTypeParameterCommande", "WSDLTypeMessageCommande",
				"WSDLReversGostCommande", "WSDLValidationCommand", "WSDLPropertyTypeCommande", "WSDLReversCommande"), names);
		assertEquals("WSDLDesigner", module.getPeerModule().getName());
		// A single property page serves every element kind.
		assertTrue(module.getPropertyPages().size() == 1);
	}
}
