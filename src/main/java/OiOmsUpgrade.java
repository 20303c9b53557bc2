/*
 * Builds a wizard page with three stacked areas: a plain-text description, a boxed SYS password
 * prompt, and a boxed registration password with its confirmation. Get/set pairs expose each label
 * text (cs_ prefix), password value (s_ prefix) and the enable flag (b_ prefix), and most setters
 * ignore blank input. makeLibProps writes every one of these properties between
 * OiCustLibUtils.setDialog and endDialog. One GridBagLayout and one GridBagConstraints are shared
 * by every container the class builds. The error-message and error-title strings are static, so a
 * change made through any instance is seen by all instances.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.alert.Alert;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class  OiOmsUpgrade  extends OiifpWizPanel {

    //  cs_fieldEntryError
    //              Field entry error message.
    private static String fieldEntryError = "The valid data entry is " +
		"required for:";

    public String getcs_fieldEntryError() {
        return fieldEntryError;
    }
    
    /**
     * A null, empty or whitespace-only argument returns early and keeps the old text; for example
     * "  " trims to length 0. Because the field is static, a change here reaches every instance.
     */
    public void setcs_fieldEntryError(String txt)
    {
	if (txt == null || txt.trim().length() <= 0) return;
	fieldEntryError = txt;
    }
    // Error Title, i.e. Pop Up Window's title. For above error message.
    private static String errorTitle = "Validation Error";

    private static final String DIALOG_NAME = "OiOmsUpgrade";
    private static final String DIALOG_DEFAULT_TITLE = "Specify Configuration";
    
  
    public String getcs_errorTitle() {
        return errorTitle;
    }
    
    public void setcs_errorTitle(String txt)
    {
	if (txt == null || txt.trim().length() <= 0) return;
	errorTitle = txt;
    }

    /**
     * The field it returns is declared further down; a method body may use a static field declared
     * later.
     */
    public String getcs_passwordsNotEqualError() {
         return passwordsNotEqualError;
    }

    // showErrorMessage
    public void showErrorMessage(String msg) {
        // The title comes from getcs_errorTitle(), so the shared errorTitle string applies to
        // every alert this panel shows.
        Alert alert = new Alert(msg, 1, 1);
        alert.setTitle(getcs_errorTitle());
        alert.runAlert();
    }
    // Password pair specified 
    // must be same error message 

    private static String passwordsNotEqualError = "The Password Pair " +
		"specified must be the same for:";
    
    
    private static String DLG_NAME = null;
    
    private static StringBuffer resourceSB = new StringBuffer();
    /**
     * These pixel gaps feed the Insets below: VGAP goes under each component, HGAP to its right,
     * and FHGAP indents content inside the group boxes.
     */
    private static final int HGAP = 5;
    private static final int VGAP = 5;
    private static final int FHGAP = 24;
  
    /**
     * _markColor is not declared in this class; unmarkDialogTitle undoes the change by restoring
     * the library's default background.
     */
    public void markDialogTitle() {
    	
    	super.setBackground(_markColor);
    	
    	}

    public void unmarkDialogTitle() {
    	
    	super.setBackground(OiCustLibUtils._defaultBackgroundColor);
    	
    	}
    
    public void setcs_configPageTitle(String text) {
    	
    	super.setTitleLabel(text);
    	
    	}
    
    public String getcs_configPageTitle() {
    	
    	return super.getTitleLabel();
    }
    
    /**
     * Field initializers run before the constructor body, so this label already exists when
     * createTitlePanel adds it.
     */
    private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel(
	 	"You have chosen to upgrade an existing Management Repository on an existing database for this Management Server installation. Please provide the SYS password to obtain configuration information from an existing repository."
    );
    
    public void markDlgSubTitleLbl() {
    	
    	dlgSubTitleLbl.setBackground(_markColor);
    	
    	}

    public void unmarkDlgSubTitleLbl() {
    	
    	dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
    	
    	}
    
    public String getcs_upgradePageDesc() {
    	
	return dlgSubTitleLbl.getText();
    }
 
    /**
     * Blank input is ignored, so the description cannot be cleared through this setter.
     */
    public void setcs_upgradePageDesc(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
    	dlgSubTitleLbl.setText(txt);
    }
    
    private LWLabel pwdPnlTitle = OiCustLibUtils.mkLabel(
	    "Database Password");
    
    public String getcs_dbPanelName() {
    	return pwdPnlTitle.getText();
    }
    
    public void setcs_dbPanelName(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
     	pwdPnlTitle.setText(txt);
    }
    
    private LWTextField sysPswdTxt = new LWPasswordText();
    
    /**
     * Blank input returns early, so an empty string cannot clear a password that was set before.
     */
    public void sets_sysPassword(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
    	sysPswdTxt.setText(txt);
    }
    
    public String gets_sysPassword() {
    	return sysPswdTxt.getText();
    }
    
    /**
     * mkLabel receives sysPswdTxt, which must be declared above this line: initializers run in
     * declaration order, so a later declaration would still be null here.
     */
    private LWLabel sysPswdLbl = OiCustLibUtils.mkLabel(
	    "&SYS Password:",sysPswdTxt);
  
    /**
     * Unlike the other text setters, this one leaves blank handling to OiCustLibUtils.setText.
     */
    public void setcs_sysPrompt(String txt) {
	OiCustLibUtils.setText(sysPswdLbl,txt);
    }
    
    public String getcs_sysPrompt() {
    	return sysPswdLbl.getText();
    }
    
    private LWLabel oms_securityPnlTitle = OiCustLibUtils.mkLabel(
    "Secure Management Server Password");

    public String getcs_securityPanelName() {
    	return oms_securityPnlTitle.getText();
    }
    
    public void setcs_securityPanelName(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
     	oms_securityPnlTitle.setText(txt);
    }

    
    private static String OMS_SECURITY_LABEL = "Please provide Agent" +
  	    " registration security password for securing the Oracle Management " +
  	    "Server.";
    
    private MultiLineLabel oms_SubTitle = OiCustLibUtils.mkMllLabel(
   	 	OMS_SECURITY_LABEL);
    
    public void markcs_subTitle() {
    	
    	oms_SubTitle.setBackground(_markColor);
    	
    	}

    public void unmarkcs_subTitle() {
    	
    	oms_SubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
    	
    	}

    
    /**
     * This setter has no blank check and passes any text, null included, straight to the label.
     */
    public void setcs_subTitle(String text) {
    	
    	oms_SubTitle.setText(text);
    	
    	}
    
    public String getcs_subTitle() {
    	
    	return oms_SubTitle.getText();
    }
    
    private LWTextField regPswdTxt = new LWPasswordText();
    
    public void sets_regPassword(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
    	regPswdTxt.setText(txt);
    }
    
    public String gets_regPassword() {
    	return regPswdTxt.getText();
    }
    
    private LWTextField confirmPswdTxt = new LWPasswordText();
    
    public void sets_confirmPassword(String txt) {
	if (txt == null || txt.trim().length() <= 0) return;
    	confirmPswdTxt.setText(txt);
    }
    
    public String gets_confirmPassword() {
    	return confirmPswdTxt.getText();
    }
    
    
    /**
     * regPswdTxt is declared above, so it is already set when this label is built; confirmPswdLbl
     * below depends on confirmPswdTxt in the same way.
     */
    private LWLabel regPswdLbl = OiCustLibUtils.mkLabel(
	    "&Registration Password:",regPswdTxt);
  
    public void setcs_regPrompt(String txt) {
	OiCustLibUtils.setText(regPswdLbl,txt);
    }
    
    public String getcs_regPrompt() {
    	return regPswdLbl.getText();
    }
    
    private LWLabel confirmPswdLbl = OiCustLibUtils.mkLabel(
	    "Con&firm Password:",confirmPswdTxt);
  
    public void setcs_confirmPrompt(String txt) {
	OiCustLibUtils.setText(confirmPswdLbl,txt);
    }
    
    public String getcs_confirmPrompt() {
    	return confirmPswdLbl.getText();
    }
    
    // flag for determining whether the OMS Secure panel is enabled.
    private Boolean securityPanelFlag = new Boolean(true);
    
    /**
     * The flag must be non-null because booleanValue() is called on it. Only the subtitle, the two
     * prompts and the two fields are enabled or disabled; the group-box heading
     * oms_securityPnlTitle keeps its state.
     */
    public void setb_securityPanelFlag(Boolean flag) {
    	securityPanelFlag = flag;
    	boolean f = flag.booleanValue();
    	regPswdLbl.setEnabled(f);
    	confirmPswdLbl.setEnabled(f);
    	oms_SubTitle.setEnabled(f);
    	regPswdTxt.setEnabled(f);
    	confirmPswdTxt.setEnabled(f);
    	
    }
    
    public Boolean getb_securityPanelFlag() {
    	return securityPanelFlag;
    }
    
    /**
     * The same layout object serves mainPanel and every sub-container, because GridBagLayout keeps
     * its constraints per component.
     */
    private GridBagLayout gridBag = new GridBagLayout();
    private GridBagConstraints gbc = new GridBagConstraints();

    /**
     * The constructor builds the three sub-panels first and then adds them to mainPanel. The
     * second integer passed to addComponent steps 0, 1, 2, so the panels go one below another. The
     * last weight is 1.0 for the title panel and 2.0 for the other two.
     */
    public OiOmsUpgrade() {
	super(DIALOG_DEFAULT_TITLE);
	mainPanel.setLayout(gridBag);
    
	LWContainer titlePanel = createTitlePanel();
	LWContainer dbPanel = createDataBasePanel();
	// createOmsSecurePanel ends by applying securityPanelFlag, so the enabled state is already set
	// once construction finishes.
	LWContainer securePanel = createOmsSecurePanel();
	
    	OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag,
		gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 0, 0, 0,
    	        1, 1.0d, 1.0d,new Insets(0,0,VGAP, HGAP));
    	
    	OiCustLibUtils.addComponent(dbPanel, mainPanel, gridBag,
		gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 0, 1, 0,
    	        1, 1.0d, 2.0d,new Insets(0,0,VGAP, HGAP));
    	
    	OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag,
		gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 0, 2, 0,
    	        1, 1.0d, 2.0d,new Insets(0,0,VGAP, HGAP));
    	 	
    }
    
    // panel to display Upgrade repository instructions

    private LWContainer createTitlePanel() {
	    
    	// A fresh container is made on every call, but it shares the class-wide gridBag and gbc.
    	LWContainer panel = new LWContainer(gridBag);

    	// display text in plain style
    	
    	dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);
    	
    	OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag,
    			gbc, GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST, 0, 0, 0,
		            1, 1.0d, 1.0d,  new Insets(0, 0, 0, 0));
    	    	
    	return panel;
    	
   } 
  
    
    // panel for SYS Password prompt

    private LWContainer createDataBasePanel() 
    {
	LWContainer dbPanel = new LWContainer(gridBag);
	LWContainer frameAround = new LWContainer(gridBag);
	// The group box uses pwdPnlTitle as its heading, so setcs_dbPanelName changes the visible box
	// title.
	GroupBoxContainer boxAround = new GroupBoxContainer(pwdPnlTitle,
		frameAround);
	OiCustLibUtils.addComponent(boxAround, dbPanel, gridBag, gbc, 
		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                0, 0, 0, 1, 1.0d, 1.0d, new Insets(0, 0, VGAP, HGAP));

      
	// Components go into frameAround, which sits inside boxAround, and only dbPanel is returned.
	// Nesting the containers this way keeps the prompt and field inside the frame.
	OiCustLibUtils.addComponent(sysPswdLbl, frameAround,
        gridBag, gbc, GridBagConstraints.HORIZONTAL,         		
        GridBagConstraints.EAST, 0, 0, 1, 1, 1.0d, 1.0d,
        new Insets(0, FHGAP, VGAP, HGAP));
       	
		
	// The negative left inset of -65 pulls the text field back toward its label, making up for the
	// FHGAP indent and the width of the label cell.
	OiCustLibUtils.addComponent(sysPswdTxt, frameAround,
		gridBag,gbc, GridBagConstraints.HORIZONTAL,		
                GridBagConstraints.EAST, 1, 0, -1, 1, 1.0d, 1.0d,                 
		new Insets(0, -65, VGAP, HGAP));
	
	// A label made only of spaces fills the cell after the field, which keeps the field from
	// stretching across the rest of the row.
	OiCustLibUtils.addComponent(new LWLabel("                  "), frameAround,
	        gridBag, gbc, GridBagConstraints.HORIZONTAL,         		
	        GridBagConstraints.EAST, 2, 0, 0, 1, 1.0d, 1.0d,
	        new Insets(0, FHGAP, VGAP, HGAP));
		
	return dbPanel;
	
    }
   

    // Panel for OMS Security details
    private LWContainer createOmsSecurePanel()
    {
    	
    	LWContainer omssecurePanel = new LWContainer(gridBag);
    	LWContainer frameAround = new LWContainer(gridBag);
    	GroupBoxContainer boxAround = new GroupBoxContainer(oms_securityPnlTitle,
    			frameAround);
    	// This follows the same nesting as createDataBasePanel: a box headed by
    	// oms_securityPnlTitle wraps frameAround, and the outer container is returned.
    	OiCustLibUtils.addComponent(boxAround, omssecurePanel, gridBag, gbc, 
    			GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
    	                0, 0, 0, 1, 1.0d, 1.0d, new Insets(0, 0, VGAP, HGAP));
    	
    oms_SubTitle.setFont(OiCustLibUtils.font_plain);
   	OiCustLibUtils.addComponent(oms_SubTitle, frameAround, gridBag, gbc, 
            GridBagConstraints.BOTH, GridBagConstraints.EAST, 0, 0, 0, 1, 1.0d,
            1.0d, new Insets(0, FHGAP, VGAP, HGAP));

   	// The label/field pairs sit side by side on the row under the subtitle; the first integer runs
   	// 0 to 4 across the four calls, and each field has a -10 inset to close the gap to its label.
   	OiCustLibUtils.addComponent(regPswdLbl, frameAround,
   	        gridBag, gbc, GridBagConstraints.HORIZONTAL,         		
   	        GridBagConstraints.EAST, 0, 1, 1, 1, 1.0d, 1.0d,
   	        new Insets(0, FHGAP, VGAP, HGAP));
   		
   	OiCustLibUtils.addComponent(regPswdTxt, frameAround,
   			gridBag,gbc, GridBagConstraints.HORIZONTAL,		
   	                GridBagConstraints.EAST,2, 1, 1, 1, 1.0d,1.0d, 
   			new Insets(0, -10, VGAP, HGAP));
   	
   	OiCustLibUtils.addComponent(confirmPswdLbl, frameAround,
   	        gridBag, gbc, GridBagConstraints.HORIZONTAL,         		
   	        GridBagConstraints.EAST, 3, 1, 1, 1, 1.0d, 1.0d,
   	        new Insets(0, FHGAP, VGAP, HGAP));
   		
   	OiCustLibUtils.addComponent(confirmPswdTxt, frameAround,
   			gridBag,gbc, GridBagConstraints.HORIZONTAL,		
   	                GridBagConstraints.EAST,4, 1, 0, 1, 1.0d,1.0d, 
   			new Insets(0, -10, VGAP, HGAP));
   	
   	
   	// The current flag value is applied again so that the new components match it; setting the
   	// same value back has no other effect.
   	setb_securityPanelFlag(securityPanelFlag);
    	return omssecurePanel;
    }
    // libprops dialog for OiCustLib
    
    private void makeLibProps(String dialogName)
    {
    	
	// Every argLine call below is made between setDialog and endDialog, so all the properties are
	// recorded under dialogName.
	OiCustLibUtils.setDialog(dialogName);
	    
	OiCustLibUtils.argLine("cs_configPageTitle", "FALSE",
		getcs_configPageTitle());
	
	OiCustLibUtils.argLine("cs_upgradePageDesc", "FALSE",
		getcs_upgradePageDesc());
	
	OiCustLibUtils.argLine("cs_errorTitle", "FALSE",
	    	getcs_errorTitle());
	
	OiCustLibUtils.argLine("cs_fieldEntryError", "FALSE", 
		this.getcs_fieldEntryError());
	
	OiCustLibUtils.argLine("cs_dbPanelName", "FALSE",
			getcs_dbPanelName());
	
	OiCustLibUtils.argLine("cs_sysPrompt", "FALSE",
		getcs_sysPrompt());
	
	// The three s_ password properties pass "TRUE" as the second argument, and every text property
	// passes "FALSE".
	OiCustLibUtils.argLine("s_sysPassword", "TRUE",
		gets_sysPassword());
	
	// The Boolean becomes upper case text, for example Boolean(true) gives "true", then "TRUE";
	// "FALSE" is passed as the third argument.
	OiCustLibUtils.argBoolLine("b_securityPanelFlag",
		getb_securityPanelFlag().toString().toUpperCase(),"FALSE");
	
	OiCustLibUtils.argLine("cs_securityPanelName", "FALSE",
		getcs_securityPanelName());
	
	OiCustLibUtils.argLine("cs_subTitle", "FALSE",
		getcs_subTitle());
	
	OiCustLibUtils.argLine("cs_regPrompt", "FALSE", getcs_regPrompt());
		
	OiCustLibUtils.argLine("cs_confirmPrompt", "FALSE", getcs_confirmPrompt());
		
	OiCustLibUtils.argLine("s_regPassword", "TRUE", gets_regPassword());
		
	OiCustLibUtils.argLine("s_confirmPassword", "TRUE", gets_confirmPassword());
	
	OiCustLibUtils.endDialog();
	
    }
    
    // main
     
    public static void main(String[] args) {
    	
	// The frame is 600 by 400 pixels and the panel inside it is grey, so the page can be viewed on
	// its own.
	BufferedFrame f = new BufferedFrame();
	OiOmsUpgrade pnl = new OiOmsUpgrade();
	pnl.setBackground(Color.gray);
		
	f.add(pnl);
	    
	f.setSize(600, 400);
	f.show();
	
	// The properties are written only after the frame is shown, so the values read here are the
	// constructor defaults.
	pnl.makeLibProps(DIALOG_NAME);
	
	// Any argument equal to "makeResources", in any letter case, ends the program right after the
	// properties are written; without one, main returns and the frame stays open.
	for (int i=0; i < args.length; i++) {
	   if (args[i].equalsIgnoreCase("makeResources")) {
	    	System.exit(0);
	   }
	}
	
    }
    
}
