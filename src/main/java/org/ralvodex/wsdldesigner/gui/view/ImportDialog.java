/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.gui.view;
import java.util.Vector;
import org.eclipse.swt.widgets.Shell;
import org.ralvodex.metamodel.uml.statik.Class;
public class ImportDialog { public ImportDialog(Vector<Class> w, Vector<Class> x, Shell p) {} public Vector<Class> open() { return new Vector<>(); } }
