/* SKELETON: to be replaced */
package org.ralvodex.wsdldesigner.gui.view;
import org.eclipse.swt.widgets.Composite;
public class BannerComposite extends Composite { public BannerComposite(Composite p, int s, String t, String st) { super(p, s); } }
