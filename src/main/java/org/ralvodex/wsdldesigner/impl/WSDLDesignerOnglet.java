/*
 * Property page that shows and edits the properties of the first selected model element. update
 * fills the table, and changeProperty applies an edited row. Both choose a handler by testing
 * WSDLDesigner stereotypes in one fixed order, fall back to DefaultProperty, and then delegate to
 * it. A fresh handler is created on every call and the page has no fields, so nothing is kept here
 * between display and edit.
 */
package org.ralvodex.wsdldesigner.impl;

import java.util.List;

import org.ralvodex.api.module.IModule;
import org.ralvodex.api.module.propertiesPage.AbstractModulePropertyPage;
import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.property.DefaultProperty;
import org.ralvodex.wsdldesigner.property.ExtentionProperty;
import org.ralvodex.wsdldesigner.property.IPropertyContent;
import org.ralvodex.wsdldesigner.property.NamespaceProperty;
import org.ralvodex.wsdldesigner.property.PropertyProperty;
import org.ralvodex.wsdldesigner.property.PropertyTypeProperty;
import org.ralvodex.wsdldesigner.property.WsdlOperationParameterProperty;
import org.ralvodex.wsdldesigner.property.WsdlPortProperty;
import org.ralvodex.wsdldesigner.property.WsdlPortTypeProperty;
import org.ralvodex.wsdldesigner.property.WsdlProperty;

public class WSDLDesignerOnglet extends AbstractModulePropertyPage {
    public WSDLDesignerOnglet(IModule module, String name, String label, String bitmap) {
        super(module, name, label, bitmap);
    }

    /**
     * Only the first selected element is used; with an empty selection, or a first element that is
     * not a ModelElement, nothing is changed and no error is raised.
     */
    public void changeProperty(List<MObject> selectedElements, int row, String newValue) {
        if (selectedElements.size() > 0 && selectedElements.get(0) instanceof ModelElement) {
            final ModelElement mdae = (ModelElement) selectedElements.get(0);
            IPropertyContent pc = null;

            // The first matching stereotype wins, so an element carrying both wsdlPort and wsdl
            // gets the port handler. This chain must stay identical to the one in update so that
            // an edit goes to the same handler class that filled the table.
            if (mdae.isStereotyped("WSDLDesigner", "wsdlPort")) {
                pc = new WsdlPortProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlPortType")) {
                pc = new WsdlPortTypeProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdl")) {
                pc = new WsdlProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlExtentionNamespace")) {
                pc = new NamespaceProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlProperty")) {
                pc = new PropertyProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlExtention")) {
                pc = new ExtentionProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlPropertyType")) {
                pc = new PropertyTypeProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlInputOperation")
                    || mdae.isStereotyped("WSDLDesigner", "wsdlOutputOperation")
                    || mdae.isStereotyped("WSDLDesigner", "wsdlFaultOperation")) {
                pc = new WsdlOperationParameterProperty();
            } else {
                // Any other element, including one with no WSDLDesigner stereotype, gets the
                // default handler.
                pc = new DefaultProperty();
            }
            // Row and value are passed on unchecked; their meaning is left to the chosen handler.
            pc.changeProperty(mdae, row, newValue);
        }

    }

    public void update(List<MObject> selectedElements, IModulePropertyTable table) {

        // Same guard as changeProperty: an empty selection or a non-ModelElement first element
        // leaves the table untouched.
        if (selectedElements.size() > 0 && selectedElements.get(0) instanceof ModelElement) {
            final ModelElement mdae = (ModelElement) selectedElements.get(0);
            IPropertyContent pc = null;
            if (mdae.isStereotyped("WSDLDesigner", "wsdlPort")) {
                pc = new WsdlPortProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlPortType")) {
                pc = new WsdlPortTypeProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdl")) {
                pc = new WsdlProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlExtentionNamespace")) {
                pc = new NamespaceProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlProperty")) {
                pc = new PropertyProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlExtention")) {
                pc = new ExtentionProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlPropertyType")) {
                pc = new PropertyTypeProperty();
            } else if (mdae.isStereotyped("WSDLDesigner", "wsdlInputOperation")
                    || mdae.isStereotyped("WSDLDesigner", "wsdlOutputOperation")
                    || mdae.isStereotyped("WSDLDesigner", "wsdlFaultOperation")) {
                pc = new WsdlOperationParameterProperty();
            } else {
                pc = new DefaultProperty();
            }

            // The chosen handler alone fills the table; this page adds no rows of its own.
            pc.update(mdae, table);



        }
    }

}
