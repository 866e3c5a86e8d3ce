/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.property;
import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
public class WsdlPortProperty implements IPropertyContent {
	public void update(ModelElement e, IModulePropertyTable t) {}
	public void changeProperty(ModelElement e, int r, String v) {}
}
