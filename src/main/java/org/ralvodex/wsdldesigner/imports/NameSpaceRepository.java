/*
 * Assigns a prefix and a namespace to model elements when a WSDL class is written out. The
 * constructor records the WSDL and schema roots that the given WSDL imports, wrapping each one
 * with a generated prefix and with the namespace and location read from its tagged values.
 * getNameSpaceReference and getNameSpace map an element to its root and look that root up in these
 * lists, WSDL imports first. A root found in neither list falls back to its own tags or to fixed
 * values. The caller must set localNameSpace before getNameSpace can return it.
 */
package org.ralvodex.wsdldesigner.imports;

import java.util.Vector;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

public class NameSpaceRepository {
    private Vector<ImportedContent> _imported_wsdl;

    private Vector<ImportedContent> _imported_xsd;

    /**
     * Pairs one imported root with its prefix; the namespace and location stay null when the root
     * carries none of the three stereotypes checked.
     */
    public class ImportedContent {

        private String _targetNameSpace;

        private String _reference;

        private String _location;

        private boolean _isImport;

        private Class _root;

        public ImportedContent(Class element, String reference, boolean isImport) {
            this._reference = reference;
            this._root = element;
            this._isImport = isImport;
            if (element.isStereotyped("XSDDesigner", "XSDRoot")) {
                this._targetNameSpace = ModelUtils.getTaggedValue("xsd.namespace", this._root);
                this._location = ModelUtils.getTaggedValue("xsd.schemaLocation", this._root);
            } else if (element.isStereotyped("WSDLDesigner", "wsdl")) {
                this._targetNameSpace = ModelUtils.getTaggedValue("wsdl.namespace", this._root);
                this._location = ModelUtils.getTaggedValue("wsdl.schemaLocation", this._root);
            }
            else if (element.isStereotyped("WSDLDesigner", "wsdlGost")) {
                this._targetNameSpace = ModelUtils.getTaggedValue("wsdl.gost.namespace", this._root);
                this._location = ModelUtils.getTaggedValue("wsdl.gost.schemaLocation", this._root);
            }            
        }

        /**
         * Compares the wrapped root with the argument, so lookups must pass a Class rather than
         * another ImportedContent.
         */
        @Override
        public boolean equals(Object element) {
            return this._root.equals(element);
        }

        public String getTargetNameSpace() {
            return this._targetNameSpace;
        }

        public boolean isImport() {
            return this._isImport;
        }

        public String getReference() {
            return this._reference;
        }

        public String getLocation() {
            return this._location;
        }
    }

    public String localNameSpace;

    public NameSpaceRepository(Class wsdl) {
        this._imported_wsdl = new Vector<ImportedContent>();
        this._imported_xsd = new Vector<ImportedContent>();

        WSDLImportManager wsdl_i = new WSDLImportManager(wsdl);
        XSDImporterManager xsd_i = new XSDImporterManager(wsdl);

        // Prefixes are numbered in list order: wsdl0, wsdl1 and so on.
        int count = 0;
        for (Class c_wsdl : wsdl_i.getImportedWSDL()) {
            this._imported_wsdl.add(new ImportedContent(c_wsdl, "wsdl" + count, true));
            count++;
        }

        // The schema counter is not reset between the two loops. For example, two imported schemas
        // and one namespace dependency get the prefixes xsd0 and xsd1, then xsd2 with isImport
        // false.
        count = 0;
        for (Class c_xsd : xsd_i.getImportedXSD()) {
            this._imported_xsd.add(new ImportedContent(c_xsd, "xsd" + count, true));
            count++;
        }

        for (Class c_xsd : xsd_i.getImportedNamespaceXSD()) {
            this._imported_xsd.add(new ImportedContent(c_xsd, "xsd" + count, false));
            count++;
        }

    }

    public Vector<ImportedContent> getWSDLImportedContent() {
        return this._imported_wsdl;
    }

    public Vector<ImportedContent> getXSDImportedContent() {
        return this._imported_xsd;
    }

    /**
     * Built-in schema types always get the xsd prefix. Other elements are resolved through their
     * root: a type inside the second imported schema yields xsd1, and a root found in neither list
     * gets its wsdl.reference tag if it is a wsdl, otherwise tns.
     */
    public String getNameSpaceReference(ModelElement element) {
        if (element.isStereotyped("XSDDesigner", "XSDDefaultType")) {
            return "xsd";
        }
        Class root = (Class) ModelUtils.getRoot(element);
        for (ImportedContent content : this._imported_wsdl) {
            if (content.equals(root)) {
                return content.getReference();
            }
        }
        for (ImportedContent content : this._imported_xsd) {
            if (content.equals(root)) {
                return content.getReference();
            }
        }

        if (root.isStereotyped("WSDLDesigner", "wsdl")) {
            return ModelUtils.getTaggedValue("wsdl.reference", root);
        }

        return "tns";
    }

    /**
     * Mirrors getNameSpaceReference: built-in types get the XML Schema namespace, imported roots
     * their recorded namespace, an unlisted wsdl root its wsdl.namespace tag, and anything else
     * localNameSpace, which is null until assigned.
     */
    public String getNameSpace(ModelElement element) {
        if (element.isStereotyped("XSDDesigner", "XSDDefaultType")) {
            return "http://www.w3.org/2001/XMLSchema";
        }
        Class root = (Class) ModelUtils.getRoot(element);
        for (ImportedContent content : this._imported_wsdl) {
            if (content.equals(root)) {
                return content.getTargetNameSpace();
            }
        }
        for (ImportedContent content : this._imported_xsd) {
            if (content.equals(root)) {
                return content.getTargetNameSpace();
            }
        }

        if (root.isStereotyped("WSDLDesigner", "wsdl")) {
            return ModelUtils.getTaggedValue("wsdl.namespace", root);
        }
        return this.localNameSpace;
    }
}
