/*
 * Edits one row of the property page and reads all rows back, for each element kind. Setup
 * commits, in one transaction, a wsdl root that holds namespace ns, extension x with property at,
 * and port P typed by port type PT.
 */
package org.ralvodex.wsdldesigner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.api.module.propertiesPage.AbstractModulePropertyPage;
import org.ralvodex.host.Main;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.*;

public class PropertyTabTest {
	AbstractModulePropertyPage page;
	ProfilElement<?> w, ns, x, at;
	wsdlPort p;
	String rows;

	@BeforeEach
	void load() throws Exception {
		page = Main.load().getPropertyPages().get(0);
		ProfilwsdlFactory f = new ProfilwsdlFactory();
		try (var t = Modelio.getInstance().getModelingSession().createTransaction("")) {
			w = f.createwsdl();
			ns = add(f.createwsdlExtentionNamespace(), w, "ns");
			x = add(f.createwsdlExtention(), w, "x");
			at = add(f.createwsdlProperty(), x, "at");
			p = add(f.createwsdlPort(), w, "P");
			p.setType(add(f.createwsdlPortType(), w, "PT").getElement());
			t.commit();
		}
	}

	<T extends ProfilElement<?>> T add(T e, ProfilElement<?> owner, String name) {
		e.setOwner(owner);
		e.setName(name);
		return e;
	}

	String set(ProfilElement<?> e, int row, String value) {
		rows = "";
		page.changeProperty(List.of(e.getElement()), row, value);
		// Rows are collected as label=value; so that one string compares labels, values and order.
		page.update(List.of(e.getElement()), (l, v) -> rows += l + "=" + v + ";");
		return rows;
	}

	/**
	 * Row 2 of the root is Namespace; the unnamed root shows an empty Name and Location and the
	 * reference tns.
	 */
	@Test void wsdl() { assertEquals("Name=;Namespace=u;Reference=tns;Location=;", set(w, 2, "u")); }
	@Test void port() { assertEquals("Name=P;Address=a;Port type=PT;", set(p, 2, "a")); }
	@Test void namespace() { assertEquals("Prefix=ns;Namespace=u;", set(ns, 2, "u")); }
	@Test void property() { assertEquals("Name=at;Value=v;", set(at, 2, "v")); }
	@Test void extention() { assertEquals("Name=x;Namespace=ns;", set(x, 2, "ns")); }

	@Test void readOnlyAndUnknownPrefix() {
		// Row 3 of a port is the computed Port type; writing to it changes nothing, not even
		// Address.
		assertEquals("Name=P;Address=;Port type=PT;", set(p, 3, "X"));
		set(x, 2, "ns");
		// A prefix with no matching namespace keeps the earlier ns.
		assertEquals("Name=x;Namespace=ns;", set(x, 2, "nope"));
	}
}
