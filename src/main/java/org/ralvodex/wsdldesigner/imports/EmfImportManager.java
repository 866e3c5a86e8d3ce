/*
 * Turns the imports of a parsed javax.wsdl Definition into model elements, reusing elements
 * already built. A single shared instance keeps two caches keyed by namespace, one of WSDL
 * wrappers and one of schema root classes. initialise fills them from every project in the current
 * model, so elements already present are reused rather than reversed again. importWsdl hands each
 * uncached .wsdl import to a reverse engine, and importXSD asks the XSD designer peer module to
 * load each uncached .xsd import; both store the result in the cache before returning it. clean
 * drops the shared instance, so the next call to instance starts with empty caches.
 */
package org.ralvodex.wsdldesigner.imports;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.wsdl.Definition;
import javax.wsdl.Import;

import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.IWSDL;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdl;
import org.ralvodex.wsdldesigner.reverse.IWSDLReversEngine;
import org.ralvodex.wsdldesigner.reverse.MissingFileException;
import org.ralvodex.wsdldesigner.reverse.WSDLReversEngineFactory;
import org.ralvodex.wsdldesigner.utils.ModelUtils;
import org.ralvodex.xsddesigner.api.IXSDDesignerPeerModule;

public class EmfImportManager {
    /**
     * Shared manager, created on the first call to instance and set back to null by clean.
     */
    private static EmfImportManager instance;

    /**
     * WSDL wrappers keyed by target namespace; importWsdl never reverses a namespace that is
     * already present here.
     */
    private HashMap<String,IWSDL> imported_wsdl;

    /**
     * Schema root classes keyed by namespace, filled by importXSD and by initialise from each
     * root's xsd.namespace tag.
     */
    private HashMap<String,org.ralvodex.metamodel.uml.statik.Class> imported_xsd;

    private EmfImportManager() {
        this.imported_wsdl = new HashMap<>();
        this.imported_xsd = new HashMap<>();
    }

    public static EmfImportManager instance(){
        if(instance == null){
            instance = new EmfImportManager();
        }
        return instance;
    }

    /**
     * Only the static reference is dropped: a caller still holding this object keeps its caches,
     * while instance() afterwards builds a new, empty manager.
     */
    public void clean(){
        instance = null;
    }

    /**
     * Creates all WSDL imports from the ecore WSDL IMport and return the modelio equivalent
     *
     * @return a list of this EMF WSDL in Modelio
     */
    public Vector<IWSDL> importWsdl(Definition ecore_wsdl, ModelTree owner, File directory, boolean links) {
        Vector<IWSDL> res = new Vector<>();

        // getImports maps each namespace to its list of imports, and only the first import of each
        // list is examined; locations that do not end in .wsdl are skipped here.
        for (Iterator it = ecore_wsdl.getImports().values().iterator(); it.hasNext();) {
            Import ecore_import = ((Vector<Import>) it.next()).get(0);
            if (ecore_import.getLocationURI().endsWith(".wsdl")) {
                String namespace = ecore_import.getNamespaceURI();
                IWSDL iwsdl = this.imported_wsdl.get(namespace);
                if (iwsdl == null) {
                    String localisation = ecore_import.getLocationURI();
                    // A relative location is resolved against the importing file's directory, e.g.
                    // "types.wsdl" with directory /data becomes /data/types.wsdl. An absolute
                    // location is used as given.
                    if (!new File(localisation).isAbsolute()) {
                        //Relative path
                        localisation = directory.getAbsolutePath() + "/" + localisation;
                    }

                    // The prefix that the importing definition binds to the namespace becomes the
                    // reference of the reversed WSDL.
                    String reference = ecore_wsdl.getPrefix(namespace);
                    IWSDLReversEngine engine = WSDLReversEngineFactory.getReversEngine(namespace, localisation, reference, links);
                    iwsdl = engine.reversWsdl(owner);
                    // The result is cached before the next import is handled, so two imports of
                    // the same namespace yield the same IWSDL in the result.
                    this.imported_wsdl.put(namespace, iwsdl);
                }
                res.add(iwsdl);
            }
        }
        return res;
    }

    /**
     * Create all XSD imports from the given EMF WSDL and returns their Modelio counter part
     *
     * @return The list of the XSD Imports in Modelio
     */
    public Vector<org.ralvodex.metamodel.uml.statik.Class> importXSD(Definition ecore_wsdl, ModelTree owner, File directory, boolean links) {
        Vector<org.ralvodex.metamodel.uml.statik.Class> res = new Vector<>();

        // Same walk as importWsdl, but it keeps only locations ending in .xsd.
        for (Iterator it = ecore_wsdl.getImports().values().iterator(); it.hasNext();) {
            Import ecore_import = ((Vector<Import>) it.next()).get(0);
            if (ecore_import.getLocationURI().endsWith(".xsd")) {
                String namespace = ecore_import.getNamespaceURI();
                org.ralvodex.metamodel.uml.statik.Class xsdroot = this.imported_xsd.get(namespace);
                if (xsdroot == null) {
                    String localisation = ecore_import.getLocationURI();
                    // The location is first tried as given and is resolved against directory only
                    // if no such file exists, so a relative path that exists under the working
                    // directory is used as it is.
                    File xsd_file = new File(localisation);
                    if (!xsd_file.exists()) {
                        xsd_file = new File(directory.getAbsoluteFile()+"/"+localisation);
                    }

                    // Loading is delegated to the XSD designer module, which is found through the
                    // module service.
                    IXSDDesignerPeerModule xsd_mdac = (IXSDDesignerPeerModule)Modelio.getInstance().getModuleService().getPeerModule(IXSDDesignerPeerModule.class);
                    xsdroot = xsd_mdac.loadXSD(xsd_file, namespace, owner);
                    if (xsdroot == null) {
                        // A missing schema fails the reverse, as a missing WSDL does
                        throw new MissingFileException(namespace, localisation);
                    }
                    // Only successful loads are cached, so a namespace whose schema failed to load
                    // is tried again on the next call.
                    this.imported_xsd.put(namespace, xsdroot);

                }
                res.add(xsdroot);
            }
        }

        return res;
    }

    /**
     * Fills the caches from the model. Both managers get a null root, so their own import lists
     * are empty and nothing is filtered out: every wsdl class and every XSD root in every project
     * is recorded, and a later entry with the same namespace replaces an earlier one.
     */
    public void initialise() {

        WSDLImportManager wsdl_manager = new WSDLImportManager(null);
        for(org.ralvodex.metamodel.uml.statik.Class wsdl : wsdl_manager.getWSDLFromModel()){
            wsdl wsdl_model = new wsdl(wsdl);
            imported_wsdl.put(wsdl_model.getTargetNameSpace(), wsdl_model);
        }

        XSDImporterManager xsd_manager = new XSDImporterManager(null);
        for(org.ralvodex.metamodel.uml.statik.Class xsd : xsd_manager.getXSDFromModel()){
            imported_xsd.put(ModelUtils.getTaggedValue("xsd.namespace", xsd), xsd);
        }

    }

}
