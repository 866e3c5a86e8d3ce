/*
 * Reads and extends the schema imports of one WSDL model class, and searches the model for schema
 * roots. Imported schemas come from two places: the root's import folder, and the root's
 * dependencies stereotyped wsdlNameppaceDependency. getXSDFromModel leaves out only schemas of the
 * first kind. A null root gives empty import lists.
 */
package org.ralvodex.wsdldesigner.imports;

import java.util.Vector;

import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdl;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlImport;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlImports;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

public class XSDImporterManager {
    private Class _wsdl;

    public XSDImporterManager(Class wsdl){
        this._wsdl = wsdl;
    }

    public Vector<Class> getImportedXSD(){
        Vector<Class> res = new Vector<Class>();
        if(this._wsdl != null){
            wsdlImports importsFolder = new wsdl(this._wsdl).getwsdlImports();
            if(importsFolder != null){
                for(wsdlImport imported : importsFolder.getXSDImported()){
                    res.add((Class)imported.getImport());
                }
            }
        }       
        return res;
    }

    /**
     * Collects the targets of the root's dependencies that carry this stereotype, casting each
     * target to Class.
     */
    public Vector<Class> getImportedNamespaceXSD(){
        Vector<Class> res = new Vector<Class>();
        if(this._wsdl != null){
            for(Dependency dp : this._wsdl.getDependsOnDependency()){
                if(dp.isStereotyped("WSDLDesigner", "wsdlNameppaceDependency")){
                    res.add((Class)dp.getDependsOn());
                }
            }
        }
        return res;
    }
    /**
     * Returns every XSD root in every project of the session that is not already in the import
     * folder.
     */
    public Vector<Class> getXSDFromModel(){
        Vector<Class> result = new Vector<Class>();
        Vector<Class> imported = getImportedXSD();
        for(MObject project : Modelio.getInstance().getModelingSession().getModel().getModelRoots()){
            if(project instanceof Project){
                result.addAll(getXSD(((Project)project).getModel(), imported));
            }
        }
        return result;
    }

    /**
     * Creates an import element for the schema in the root's import folder, named from its
     * xsd.namespace tag; does nothing when the folder is absent.
     */
    public void importXSD(Class xsd){
        ProfilwsdlFactory fac = new ProfilwsdlFactory();
        wsdlImports importFolder = new wsdl(this._wsdl).getwsdlImports();
        if(importFolder != null){
            wsdlImport im = fac.createwsdlImport();
            im.setimport(xsd);
            im.setwsdlImports(importFolder);
            im.setName(ModelUtils.getTaggedValue("xsd.namespace", xsd));
        }
    }

    /**
     * Stops at XSD roots and does not descend into wsdl-stereotyped elements, so schemas held
     * inside a WSDL class are never returned.
     */
    private Vector<Class> getXSD(ModelTree element, Vector<Class> imported){
        Vector<Class> res = new Vector<Class>();
        if(element.isStereotyped("XSDDesigner", "XSDRoot")){
            if(!imported.contains(element)){
                res.add((Class)element);
            }
        }else if(!element.isStereotyped("WSDLDesigner", "wsdl")){
            for(ModelTree sub : element.getOwnedElement()){
                res.addAll(getXSD(sub, imported));
            }
        }
        return res;
    }

}
