/*
 * Plugs the WSDL designer into the host modeling tool. The constructor builds the session and the
 * peer and adds one property page. init then builds the element-creation commands and nine
 * contextual actions, and only after that hands over to the base class. ResourcesManager is given
 * this module at the start of init, before any command is constructed. The peer and session are
 * created once per module and returned as they are by their getters, while the parameter edition
 * model is built on first request.
 */
package org.ralvodex.wsdldesigner.impl;

import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.module.AbstractJavaModule;
import org.ralvodex.api.module.IModuleAPIConfiguration;
import org.ralvodex.api.module.IModuleSession;
import org.ralvodex.api.module.IModuleUserConfiguration;
import org.ralvodex.api.module.IParameterEditionModel;
import org.ralvodex.api.module.commands.ActionLocation;
import org.ralvodex.api.module.commands.DefaultModuleAction;
import org.ralvodex.api.module.commands.IModuleAction;
import org.ralvodex.api.module.commands.IModuleContextualCommand;
import org.ralvodex.api.module.paramEdition.ParametersEditionModel;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.wsdldesigner.commands.WSDLGenerationCommande;
import org.ralvodex.wsdldesigner.commands.WSDLImportCommande;
import org.ralvodex.wsdldesigner.commands.WSDLPropertyTypeCommande;
import org.ralvodex.wsdldesigner.commands.WSDLReversCommande;
import org.ralvodex.wsdldesigner.commands.WSDLReversGostCommande;
import org.ralvodex.wsdldesigner.commands.WSDLTypeMessageCommande;
import org.ralvodex.wsdldesigner.commands.WSDLTypeParameterCommande;
import org.ralvodex.wsdldesigner.commands.WSDLTypePortCommande;
import org.ralvodex.wsdldesigner.commands.WSDLValidationCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlAttMessageCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlBPELPropertyAliasCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlBPELPropertyCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlBPELRoleCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlExtentionCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlExtentionNamespaceCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlExtentionPropertyCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlExtentionPropertyTypedCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlFaultOperationCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlImportCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlInputOperationCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlMessageCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlOperationCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlOutputOperationCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlPartenerLinkTypeCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlPortCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlPortTypeCommand;
import org.ralvodex.wsdldesigner.explorer.command.wsdlServiceCommand;
import org.ralvodex.wsdldesigner.i18n.Messages;
import org.ralvodex.wsdldesigner.utils.ResourcesManager;

/**
 * WSDL Designer module
 * 
 */
public class WSDLDesignerModule extends AbstractJavaModule  {
	/**
	 * Module Peer
	 */
	private WSDLDesignerPeerModule peerMdac = null;
	/**
	 * Module session
	 */
    private WSDLDesignerSession session = null;
 
 
    static long stamp = -325770333L;

	
	
	/**
	 * Constructor
	 * 
	 * @param modelingSession
	 *            the modeling session
	 * @param moduleComponent
	 *            the module descriptor
	 * @param mdacConfiguration
	 *            the module configuration
	 * @param peerConfiguration
	 *            The peer configuration
	 */
	public WSDLDesignerModule(IModelingSession modelingSession, ModuleComponent moduleComponent,
			IModuleUserConfiguration mdacConfiguration,
			IModuleAPIConfiguration peerConfiguration) {
		// The base constructor takes the modeling session, component and user configuration; the
		// API configuration is passed only to the peer below.
		super(modelingSession, moduleComponent, mdacConfiguration);
	    // The session keeps a reference to this module; nothing else assigns the field, so
	    // getSession returns this same instance for the module's lifetime.
	    this.session = new WSDLDesignerSession(this);

		// create the peer module
		this.peerMdac = new WSDLDesignerPeerModule(this, peerConfiguration);
		// The peer is initialised inside the constructor, so it is ready before init can be called
		// on this module.
		this.peerMdac.init();

		// Adds the module's one property page to the inherited list, with the identifier
		// WSDLDesignerOnglet, a translated label and the WSDL icon; that page picks its content by
		// stereotype.
		this.propertyPages.add(new WSDLDesignerOnglet(this, "WSDLDesignerOnglet", Messages.getString("Mdac.WSDLDesignerOnglet.Label"),"res/bmp/Wsdl16.png"));


	}

	/**
	 * Get the module Peer
	 * 
	 * @return Module peer
	 */
	@Override
	public WSDLDesignerPeerModule getPeerModule() {
		return this.peerMdac;
	}

	/**
	 * Returns the session built in the constructor, typed as the generic session interface.
	 */
	public IModuleSession getSession() {
		return this.session;
	}

	/**
	 * 
	 * Initialization of the WSDL designer module
	 * 
	 */
	@Override
	public void init() {
		// Done before anything else in init, so the image lookup below and every command built
		// here run after this module has been handed to the shared ResourcesManager instance.
		ResourcesManager.instance().setJMDAC(this);
		{
			/*
			 *  get the slot ID for Studio registration...
			 *  (Extension display creation buttons)
			 */

			final String slot = Messages.getString("CREATE_ELEMENT_SLOT");
			// One slot name and one image are shared by all nineteen creation commands below.
			final String slotbitmap  = ResourcesManager.instance().getImage("Wsdl16.png");
			// Each object is created and not kept; any effect it has on the module comes from its
			// constructor, which receives this module plus the shared slot and image.
			new wsdlCommand(this, slot, slotbitmap);
			new wsdlAttMessageCommand(this, slot, slotbitmap);
			new wsdlInputOperationCommand(this, slot, slotbitmap);
			new wsdlOutputOperationCommand(this, slot, slotbitmap);
			new wsdlFaultOperationCommand(this, slot, slotbitmap);
			new wsdlMessageCommand(this, slot, slotbitmap);
			new wsdlOperationCommand(this, slot, slotbitmap);
			new wsdlPortCommand(this, slot, slotbitmap);
			new wsdlPortTypeCommand(this, slot, slotbitmap);
			new wsdlServiceCommand(this, slot, slotbitmap);
			new wsdlExtentionNamespaceCommand(this, slot, slotbitmap);
			new wsdlExtentionCommand(this, slot, slotbitmap);
			new wsdlExtentionPropertyCommand(this, slot, slotbitmap);
			new wsdlExtentionPropertyTypedCommand(this, slot, slotbitmap);
			new wsdlPartenerLinkTypeCommand(this, slot, slotbitmap);
			new wsdlBPELRoleCommand(this, slot, slotbitmap);
			new wsdlBPELPropertyCommand(this, slot, slotbitmap);
			new wsdlBPELPropertyAliasCommand(this, slot, slotbitmap);
			new wsdlImportCommand(this, slot, slotbitmap);

			
			// Reused by all nine blocks below. Each block assigns both before registering, and a
			// throw stops its block before registerAction, so a value left over from an earlier
			// block is never registered.
			IModuleAction act =null;
			IModuleContextualCommand cmd=null;

			// Each action has its own try block, so an exception while building or registering one
			// prints its stack trace and the following actions are still attempted. A failure
			// after the first registerAction leaves that action registered at the property
			// location only.
			try {
				cmd = new WSDLGenerationCommande();
				// Arguments as passed: this module, an identifier equal to the command class name,
				// a translated label and tooltip, an icon path, a translated slot, an empty
				// string, two true flags and the command to run.
				act=new DefaultModuleAction(this,
						"WSDLGenerationCommande",
						Messages.getString("Ui.Command.WSDLGenerationCommande.Label"),
						Messages.getString("Ui.Command.WSDLGenerationCommande.Tooltip"),
						"res/bmp/WsdlGeneration16.png",
						Messages.getString("Ui.Command.WSDLGenerationCommande.Slot"),
						"",
						true, true,
						cmd);
				// Generation, like the next seven actions, is allowed on ModelElement; only the
				// reverse action at the end uses a different metaclass.
				act.addAllowedMetaclass(ModelElement.class);
				// The same action object is registered at two locations, the property area and the
				// contextual popup.
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			try {
				cmd = new WSDLImportCommande();
				act=new DefaultModuleAction(this,
						"WSDLImportCommande",
						Messages.getString("Ui.Command.WSDLImportCommande.Label"),
						Messages.getString("Ui.Command.WSDLImportCommande.Tooltip"),
						"res/bmp/WsdlImport16.png",
						Messages.getString("Ui.Command.WSDLImportCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			try {
				// The three type actions that follow, and the property-type action further down,
				// all share the WsdlType16.png icon.
				cmd = new WSDLTypePortCommande();
				act=new DefaultModuleAction(this,
						"WSDLTypePortCommande",
						Messages.getString("Ui.Command.WSDLTypePortCommande.Label"),
						Messages.getString("Ui.Command.WSDLTypePortCommande.Tooltip"),
						"res/bmp/WsdlType16.png",
						Messages.getString("Ui.Command.WSDLTypePortCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			try {
				cmd = new WSDLTypeParameterCommande();
				act=new DefaultModuleAction(this,
						"WSDLTypeParameterCommande",
						Messages.getString("Ui.Command.WSDLTypeParameterCommande.Label"),
						Messages.getString("Ui.Command.WSDLTypeParameterCommande.Tooltip"),
						"res/bmp/WsdlType16.png",
						Messages.getString("Ui.Command.WSDLTypeParameterCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			try {
				cmd = new WSDLTypeMessageCommande();
				act=new DefaultModuleAction(this,
						"WSDLTypeMessageCommande",
						Messages.getString("Ui.Command.WSDLTypeMessageCommande.Label"),
						Messages.getString("Ui.Command.WSDLTypeMessageCommande.Tooltip"),
						"res/bmp/WsdlType16.png",
						Messages.getString("Ui.Command.WSDLTypeMessageCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			try {
				// Unlike the type actions, this one has an icon of its own.
				cmd = new WSDLReversGostCommande();
				act=new DefaultModuleAction(this,
						"WSDLReversGostCommande",
						Messages.getString("Ui.Command.WSDLReversGostCommande.Label"),
						Messages.getString("Ui.Command.WSDLReversGostCommande.Tooltip"),
						"res/bmp/WsdlGostRevers16.png",
						Messages.getString("Ui.Command.WSDLReversGostCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			try {
				// Validation uses the generic success icon rather than a WSDL-specific one.
				cmd = new WSDLValidationCommand();
				act=new DefaultModuleAction(this,
						"WSDLValidationCommand",
						Messages.getString("Ui.Command.WSDLValidationCommand.Label"),
						Messages.getString("Ui.Command.WSDLValidationCommand.Tooltip"),
						"res/bmp/success.png",
						Messages.getString("Ui.Command.WSDLValidationCommand.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			try {
				cmd = new WSDLPropertyTypeCommande();
				act=new DefaultModuleAction(this,
						"WSDLPropertyTypeCommande",
						Messages.getString("Ui.Command.WSDLPropertyTypeCommande.Label"),
						Messages.getString("Ui.Command.WSDLPropertyTypeCommande.Tooltip"),
						"res/bmp/WsdlType16.png",
						Messages.getString("Ui.Command.WSDLPropertyTypeCommande.Slot"),
						"",
						true, true,
						cmd);
				act.addAllowedMetaclass(ModelElement.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			
			try {
				cmd = new WSDLReversCommande();
				act=new DefaultModuleAction(this,
						"WSDLReversCommande",
						Messages.getString("Ui.Command.WSDLReversCommande.Label"),
						Messages.getString("Ui.Command.WSDLReversCommande.Tooltip"),
						"res/bmp/RetrieveCmd.png",
						Messages.getString("Ui.Command.WSDLReversCommande.Slot"),
						"",
						true, true,
						cmd);
				// The one action restricted to the UML Package metaclass instead of ModelElement.
				act.addAllowedMetaclass(org.ralvodex.metamodel.uml.statik.Package.class);
				registerAction(ActionLocation.property,act);
				registerAction(ActionLocation.contextualpopup, act);
			}catch(Exception e){
				e.printStackTrace();
			}
			

			
		}

		// The base-class initialisation runs only after every command and action above has been
		// built and its registration attempted.
		super.init();

	}

	public IParameterEditionModel getParametersEditionModel() {
		// Built on the first call and stored in the inherited field, so every later call returns
		// that same instance.
		if (this.parameterEditionModel == null) {
			this.parameterEditionModel = new ParametersEditionModel(this);
		}
		return this.parameterEditionModel;
		
	}
	
	
	
	
	/**
	 * Get the module image path
	 * 
	 */
	public String getModuleImagePath(){
		// A resource path with a leading slash, unlike the relative res/bmp paths given to the
		// actions and the property page.
		return "/res/bmp/Wsdl16.png";
	}
}
