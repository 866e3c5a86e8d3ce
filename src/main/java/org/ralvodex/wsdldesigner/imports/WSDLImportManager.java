/*
 * Reads and extends the import folder of one WSDL model class, and searches the model for other
 * WSDL classes. The root given to the constructor may be null; getImportedWSDL and
 * getWSDLFromModel then treat it as having no imports, while getMessages, getPortTypes and
 * importWSDL read the root directly. getWSDLFromModel uses getImportedWSDL to leave out WSDL
 * classes that are already imported.
 */
package org.ralvodex.wsdldesigner.imports;

import java.util.Vector;

import org.ralvodex.api.modelio.Modelio;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.vcore.smkernel.mapi.MObject;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.ProfilwsdlFactory;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdl;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlImport;
import org.ralvodex.wsdldesigner.layer.Profilwsdl.wsdlImports;
import org.ralvodex.wsdldesigner.utils.ModelUtils;

public class WSDLImportManager {
    private Class _wsdl;

    public WSDLImportManager(Class wsdl){
        this._wsdl = wsdl;
    }

    /**
     * Empty when no root was given, or the root has no import folder.
     */
    public Vector<Class> getImportedWSDL(){
        Vector<Class> res = new Vector<Class>();
        if(this._wsdl != null){
            wsdlImports importsFolder = new wsdl(this._wsdl).getwsdlImports();
            if(importsFolder != null){
                for(wsdlImport imported : importsFolder.getWSDLImported()){
                    res.add((Class)imported.getImport());
                }
            }
        }
        return res;
    }

    /**
     * Searches every project root of the current modelling session and returns the wsdl classes
     * that are neither already imported nor the managed root.
     */
    public Vector<Class> getWSDLFromModel(){
        Vector<Class> result = new Vector<Class>();
        Vector<Class> imported = getImportedWSDL();
        for(MObject project : Modelio.getInstance().getModelingSession().getModel().getModelRoots()){
            if(project instanceof Project){
                result.addAll(getWSDL(((Project)project).getModel(), imported));    
            }
        }
        return result;
    }

    /**
     * Only two levels are examined: direct children stereotyped wsdlMessages, then their direct
     * children stereotyped wsdlMessage. getPortTypes follows the same pattern for port types.
     */
    public Vector<Class> getMessages(){
        Vector<Class> res = new Vector<Class>();
        for(ModelTree message_p : this._wsdl.getOwnedElement()){
            if(message_p.isStereotyped("WSDLDesigner", "wsdlMessages")){
                for(ModelTree message : message_p.getOwnedElement()){
                    if(message.isStereotyped("WSDLDesigner", "wsdlMessage")){
                        res.add((Class)message);
                    }
                }
            }
        }
        return res;
    }

    public Vector<Class> getPortTypes(){
        Vector<Class> res = new Vector<Class>();
        for(ModelTree porttype_p : this._wsdl.getOwnedElement()){
            if(porttype_p.isStereotyped("WSDLDesigner", "wsdlPortTypes")){
                for(ModelTree porttype : porttype_p.getOwnedElement()){
                    if(porttype.isStereotyped("WSDLDesigner", "wsdlPortType")){
                        res.add((Class)porttype);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Adds an import element pointing at the given class to the root's import folder, named after
     * the class's namespace; nothing is created when the root has no import folder. A class
     * without the wsdl stereotype is named from its wsdl.gost.namespace tag.
     */
    public void importWSDL(Class wsdl){
        ProfilwsdlFactory fac = new ProfilwsdlFactory();
        wsdlImports importFolder = new wsdl(this._wsdl).getwsdlImports();
        if(importFolder != null){
            wsdlImport im = fac.createwsdlImport();
            im.setimport(wsdl);
            im.setwsdlImports(importFolder);
            if(wsdl.isStereotyped("WSDLDesigner", "wsdl")){
                im.setName(ModelUtils.getTaggedValue("wsdl.namespace", wsdl)); 
            }else{
                im.setName(ModelUtils.getTaggedValue("wsdl.gost.namespace", wsdl));
            }
        }
    }

    /**
     * Depth-first walk that stops at each wsdl-stereotyped element, so WSDL classes nested inside
     * another are not collected.
     */
    private Vector<Class> getWSDL(ModelTree element, Vector<Class> imported){
        Vector<Class> res = new Vector<Class>();
        if(element.isStereotyped("WSDLDesigner", "wsdl")){
            if(!imported.contains(element) && !element.equals(this._wsdl)){
                res.add((Class)element);
            }
        }else{
            for(ModelTree sub : element.getOwnedElement()){
                res.addAll(getWSDL(sub, imported));
            }
        }
        return res;
    }
}
