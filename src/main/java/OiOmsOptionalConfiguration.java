/*
 * Builds a wizard page that collects optional proxy settings, plus email fields, and can test the
 * proxy before the settings are used. The constructor lays out a title panel and a proxy group
 * box, registers this object as item, action and key listener, and then calls makeSelection so the
 * proxy fields start out disabled and empty. Typing in the host and port fields enables the test
 * button. Pressing it runs field checks and then a TestProxy connection, reporting the outcome
 * through Alert dialogs. Each label and value has a getter and setter pair, and makeLibProps
 * writes all of them out through OiCustLibUtils.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Properties;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
*This is a dialog that is used to configure Proxy and Email information.
*/
public class OiOmsOptionalConfiguration extends OiifpWizPanel implements ItemListener, ActionListener {

  //======================
  // Static Declarations
  //======================

  private static final String DIALOG_NAME = "OiOmsOptionalConfiguration";
  /**
   * Passed to the superclass constructor, so it is the page title until setcs_optPageTitle
   * replaces it.
   */
  private static final String DIALOG_DEFAULT_TITLE = "Specify Optional Configuration";



  //============================
  // Title Panel Fields
  //============================

  public void markcs_optPageTitle() {
    // Every mark method paints _markColor and its unmark partner restores
    // OiCustLibUtils._defaultBackgroundColor. For the page title, the whole panel's background
    // changes rather than a single label.
    super.setBackground(_markColor);
  }

  public void unmarkcs_optPageTitle() {
    super.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  // cs_optPageTitle
  public void setcs_optPageTitle(String text) {
    // The title text is held by the superclass, so this setter and the getter below both go
    // through its title label.
    super.setTitleLabel(text);
  }

  public String getcs_optPageTitle() {
    return super.getTitleLabel();
  }


  // cs_optPageDesc
  private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel(
		  "These parameters can be configured after installation through Enterprise Manager.");

  public void markcs_optPageDesc() {
    dlgSubTitleLbl.setBackground(_markColor);
  }

  public void unmarkcs_optPageDesc() {
    dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  public String getcs_optPageDesc() {
    return dlgSubTitleLbl.getText();
  }
  /**
   * Unlike most setters here, there is no null or blank guard, so any text, including an empty
   * string, replaces the description.
   */
  public void setcs_optPageDesc(String text) {
    dlgSubTitleLbl.setText(text);
  }


  //=======================
  // Email Panel Fields
  //=======================


  // cs_emailCBLbl
  private LWCheckbox emailCB = OiCustLibUtils.mkCb("Configure &Email Notification", false);
  /**
   * Routed through OiCustLibUtils.setText with no blank check, unlike setcs_proxyCBLbl, which
   * trims and ignores blank text.
   */
  public void setcs_emailCBLbl( String txt) {
	  OiCustLibUtils.setText(emailCB,txt);
  }
  public String getcs_emailCBLbl() {
    return emailCB.getLabel();
  }

  // b_emailSelected
  public void setb_emailSelected(Boolean isSecure) {
	// Delegates to makeSelection, so true enables the email fields and false disables and empties
	// them. A null argument throws NullPointerException when it is unboxed.
	makeSelection( EMAIL_BOX, isSecure.booleanValue());
  }
  public Boolean getb_emailSelected()   {
  	 // Wraps the current checkbox state in a new Boolean; makeSelection keeps that state in step
  	 // with the enabled fields.
  	 return new Boolean(emailCB.getState());
  }
  public void markb_emailSelected() {
    emailCB.setBackground(_markColor);
  }

  public void unmarkb_emailSelected() {
    emailCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }


  // cs_emailDesc
  private MultiLineLabel emailInfo = OiCustLibUtils.mkMllLabel(
		  "Provide parameters to receive emails on important events from Enterprise Manager.");
  public String getcs_emailDesc() {
  	return emailInfo.getText();
  }
  public void setcs_emailDesc(String text) {
  	// Only the raw length is checked, not the trimmed length. So "  " is accepted here but ignored
  	// by the proxy setters, which trim first. Null or "" leaves the text unchanged.
  	if ( text != null && text.length() > 0 )
  		emailInfo.setText(text);
  }

  // s_emailServer
  private LWTextField emailServer = new LWTextField();
  public String gets_emailServer() {
    return emailServer.getText();
  }
  public void sets_emailServer(String text) {
  	// Because of this guard, a value setter can never clear its field. Fields are emptied only by
  	// makeSelection when the box is deselected.
  	if ( text != null && text.length() > 0 )
    	emailServer.setText(text);
  }

  // s_emailAddress
  private LWTextField emailAddress = new LWTextField();
  public String gets_emailAddress() {
    return emailAddress.getText();
  }
  public void sets_emailAddress(String text) {
  	if ( text != null && text.length() > 0 )
  	    emailAddress.setText(text);
  }

  // cs_emailServerPrompt
  private LWLabel emailServerPrompt = OiCustLibUtils.mkLabel("&SMTP Server:", emailServer);
  public String getcs_emailServerPrompt() {
    return emailServerPrompt.getText();
  }
  public void setcs_emailServerPrompt( String text ) {
    OiCustLibUtils.setText(emailServerPrompt, text);
  }

  // cs_emailAddressPrompt
  private LWLabel emailAddressPrompt = OiCustLibUtils.mkLabel("Email A&ddress:", emailAddress);
  public String getcs_emailAddressPrompt() {
    return emailAddressPrompt.getText();
  }
  public void setcs_emailAddressPrompt( String text ) {
    OiCustLibUtils.setText(emailAddressPrompt, text);
  }


  //================================
  // Proxy Panel Fields
  //================================

  private MultiLineLabel proxySubTitle = OiCustLibUtils.mkMllLabel(
		  "The Proxy information enables the management service to communicate through a firewall when connecting to a management agent or to Oracle Metalink.");

  public void markcs_proxyDesc() {
     proxySubTitle.setBackground(_markColor);
   }

   public void unmarkcs_proxyDesc() {
     proxySubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
   }
   /**
    * No guard, so an empty string blanks the proxy description.
    */
   public void setcs_proxyDesc( String text ) {
		proxySubTitle.setText(text);
	}
  public String getcs_proxyDesc() {
    return proxySubTitle.getText();
  }

  // cs_proxyCBLbl
  private LWCheckbox proxyCB = OiCustLibUtils.mkCb("Configure Pro&xy Information", false);
  public void setcs_proxyCBLbl( String txt ) {
  	 // Trimmed before the check, so a label made only of spaces is ignored and the current label
  	 // stays.
  	 if ( txt != null && txt.trim().length() > 0 )
  	 	proxyCB.setLabel(txt) ;
  }

  public String getcs_proxyCBLbl() {
    return proxyCB.getLabel();
  }

  // b_proxySelected
  
  public void setb_proxySelected( Boolean isSecure ) {
  	 // Same path as setb_emailSelected: makeSelection enables or disables and empties all six
  	 // proxy fields and sets the checkbox.
  	 makeSelection(PROXY_BOX,isSecure.booleanValue());
  }

  public Boolean getb_proxySelected() {
  	 return new Boolean(proxyCB.getState());
  }
  public void markb_proxySelected() {
    proxyCB.setBackground(_markColor);
  }

  public void unmarkb_proxySelected() {
    proxyCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }
  // cs_proxyHeading
	public void setcs_proxyHeading(String lbl) {
		// The heading and the checkbox label are the same label, so this setter and
		// setcs_proxyCBLbl overwrite each other and the last call wins. Both getters return the
		// same text.
		OiCustLibUtils.setText(proxyCB,lbl);
	}
	public String getcs_proxyHeading(){
		return proxyCB.getLabel();
	}
	

  // s_proxyServerTxt
  private LWTextField proxyServerTxt = new LWTextField();
 
  // s_proxyPortTxt
  private LWTextField proxyPortTxt = new NumberTextField();
  /**
   * Its text becomes EM_DONTPROXYFOR and is sent as the DonotProxy parameter of the connection
   * test.
   */
  private LWTextField proxyExcludeTxt = new LWTextField();
  // s_proxyUserTxt
  private LWTextField proxyUserTxt = new LWTextField();
  // s_proxyPswdTxt
  private LWTextField proxyPswdTxt = new LWPasswordText();
  // s_proxyRealmTxt
  private LWTextField proxyRealmTxt= new LWTextField();
  

  // cs_proxyServerPrompt
  private LWLabel proxyServerLbl = OiCustLibUtils.mkLabel("Proxy Ser&ver:", proxyServerTxt);
  // cs_proxyPortPrompt
  private LWLabel proxyPortLbl = OiCustLibUtils.mkLabel("P&ort:", proxyPortTxt);
  // cs_noProxyForPrompt
  private LWLabel proxyExcludeLbl = OiCustLibUtils.mkLabel("Do Not Prox&y:", proxyExcludeTxt);
  // cs_proxyUserPrompt
  private LWLabel proxyUserLbl= OiCustLibUtils.mkLabel("Proxy Use&rname:", proxyUserTxt);
  // cs_proxyPasswordPrompt
  private LWLabel proxyPswdLbl = OiCustLibUtils.mkLabel("Pass&word:", proxyPswdTxt);
  // cs_proxyRealmPrompt
  private LWLabel proxyRealmLbl = OiCustLibUtils.mkLabel("Rea&lm:", proxyRealmTxt);

  /**
   * Kept as a string rather than a widget, and passed unchanged as the Timeout parameter by the
   * no-argument testProxy. Only non-blank text replaces it.
   */
  private String proxyTimeout = "10000";
  
  // cs_proxyTimeout
  public void setcs_proxyTimeout(String txt) {
  	  if (txt != null && txt.trim().length() > 0)
  	  	proxyTimeout = txt;
  }
  public String getcs_proxyTimeout() {
  	 return proxyTimeout;
  }
  // cs_proxyRealmPrompt
  public void setcs_proxyRealmPrompt(String txt) {
  	  OiCustLibUtils.setText(proxyRealmLbl,txt);
  }
  public String getcs_proxyRealmPrompt() {
  	  return proxyRealmLbl.getText();
  }
 // EM_PROXYREALM
  public void setEM_PROXYREALM(String txt) {
    if (txt != null && txt.trim().length() > 0)
    	proxyRealmTxt.setText(txt);
  }
  public String getEM_PROXYREALM() {
  	  return proxyRealmTxt.getText();
  }

  
 // cs_proxyServerPrompt
  public void setcs_proxyServerPrompt(String txt) {
  	  OiCustLibUtils.setText(proxyServerLbl,txt);
  }
  public String getcs_proxyServerPrompt() {
  	  return proxyServerLbl.getText();
  }
  // cs_proxyPortPrompt
  public void setcs_proxyPortPrompt(String txt) {
  	   OiCustLibUtils.setText(proxyPortLbl,txt);
  }
  public String getcs_proxyPortPrompt() {
  	  return proxyPortLbl.getText();
  }
  // cs_noProxyForPrompt
  public void setcs_noProxyForPrompt(String txt) {
  	  OiCustLibUtils.setText(proxyExcludeLbl,txt);
  }
  public String getcs_noProxyForPrompt() {
  	  return proxyExcludeLbl.getText();
  }
  // cs_proxyUserPrompt
  public void setcs_proxyUserPrompt(String txt) {
  	   OiCustLibUtils.setText(proxyUserLbl,txt);
  }
  public String getcs_proxyUserPrompt() {
  	   return proxyUserLbl.getText();
  }
 
 // cs_proxyPasswordPrompt
  public void setcs_proxyPasswordPrompt(String txt) {
  	   OiCustLibUtils.setText(proxyPswdLbl,txt);
  }
  public String getcs_proxyPasswordPrompt() {
  	   return proxyPswdLbl.getText();
  }
  // cs_proxyTest
  private PushButton proxyTest = OiCustLibUtils.mkButton("&Test Proxy");
  public void setcs_proxyTest(String text) {
    OiCustLibUtils.setText(proxyTest,text);
  }

  public String getcs_proxyTest() {
    return proxyTest.getLabel();
  }

  // cs_proxyAdditionalHelp
  private  MultiLineLabel  proxyAdditionalHelp=OiCustLibUtils.mkMllLabel(
		  "Leave username, password and realm blank if your Proxy server requires no authentication.");

  public String getcs_proxyAdditionalHelp(){ 
  	return  proxyAdditionalHelp.getText(); 
  }
	
  public void setcs_proxyAdditionalHelp(String txt){
  	  if (txt != null && txt.trim().length() > 0)
  	  	proxyAdditionalHelp.setText(txt);
  }
  
 // cs_proxyTip
 private static String proxyTip = "Test Proxy access via server and port with specified credentials";
 public void setcs_proxyTip( String tip ) {
    // Writes the tooltip straight onto the button. The static proxyTip only supplies the initial
    // value in createProxyPanel, so getcs_proxyTip reflects whichever was applied last.
    proxyTest.setToolTipValue(tip);
 }
  public String getcs_proxyTip() {
    // Converts the button's tooltip value to a string.
    return proxyTest.getToolTipValue().toString();
  }
 
   // cs_successTitle
 private String cs_successTitle = "Test Proxy";
 public String getcs_successTitle(){ 
  	return cs_successTitle ; 
 }
 /**
  * The success title and message are read only by the no-argument testProxy, after a test passes.
  */
 public void setcs_successTitle( String txt ){
 	if ( txt != null && txt.trim().length() > 0 )
  		cs_successTitle = txt;
 }
 // cs_successMsg
 private String cs_successMsg = "Test Proxy Completed Successfully";
 public String getcs_successMsg(){ 
  	return cs_successMsg ; 
 }
 public void setcs_successMsg( String txt ){
 	if ( txt != null && txt.trim().length() > 0 )
  		cs_successMsg = txt;
 }

 // EM_PROXYHOST
public void setEM_PROXYHOST( String txt ) {
  	// Filling host or port through these setters raises no key event, so keyReleased does not run
  	// and the test button keeps its current enabled state.
  	if ( txt != null && txt.trim().length() > 0 )
  		proxyServerTxt.setText( txt );
  }
  public String getEM_PROXYHOST() {
  	return proxyServerTxt.getText();
  }
  // EM_PROXYPORT
  public void setEM_PROXYPORT( String txt ) {
     // The value stays a string; it is parsed only to check it in the no-argument testProxy.
     if ( txt != null && txt.trim().length() > 0 )
  		proxyPortTxt.setText(txt) ;
  }
  public String getEM_PROXYPORT() {
  	return proxyPortTxt.getText();
  }
  // EM_DONTPROXYFOR
  public void setEM_DONTPROXYFOR( String txt ) {
  	 if ( txt != null && txt.trim().length() > 0 )
  	  proxyExcludeTxt.setText(txt);
  }
  public String getEM_DONTPROXYFOR() {
  	return proxyExcludeTxt.getText();
  }
  // EM_PROXYUSER
  public void setEM_PROXYUSER( String txt ) {
  	if ( txt != null && txt.trim().length() > 0 )
  		proxyUserTxt.setText(txt);
  }
  public String getEM_PROXYUSER() {
  	return proxyUserTxt.getText();
  }
  // EM_PROXYPASSWORD
  public void setEM_PROXYPASSWORD( String txt ) {
  	if ( txt != null && txt.trim().length() > 0 )
  		proxyPswdTxt.setText(txt);
  }
  public String getEM_PROXYPASSWORD() {
  	return proxyPswdTxt.getText();
  }
  /**
   * Static, so setcs_proxyError changes the failure text for every instance of this panel. The
   * default ends in a space because the connection result is appended directly after it.
   */
  private static String proxyError = "The access via Proxy has failed. ";
  public String getcs_proxyError() {
    return proxyError;
  }
  public void setcs_proxyError(String txt) {
  	if ( txt != null && txt.trim().length() > 0 )
    	proxyError = txt;
  }	
  /**
   * Also static. testProxy appends a space and the offending field's prompt in double quotes to
   * this text.
   */
  private static String fieldEntryError = "The valid data entry is required for:";
  public String getcs_fieldEntryError() {
    return fieldEntryError;
  }
  public void setcs_fieldEntryError(String txt) {
  	if ( txt != null && txt.trim().length() > 0 )
    	fieldEntryError = txt;
  }	
  /**
   * Static title shared by every error Alert from showErrorMessage.
   */
  private static String errorTitle = "Validation Error";
  public String getcs_errorTitle() {
    return errorTitle;
  }
  public void setcs_errorTitle(String txt) {
  	if ( txt != null && txt.trim().length() > 0 )
    	errorTitle = txt;
  }	
  
  //==============================
  // Private Fields
  //==============================

  private GridBagLayout gridBag = new GridBagLayout();
  /**
   * One GridBagLayout and one constraints object serve mainPanel and the containers built in
   * createTitlePanel and createProxyPanel. A GridBagLayout records constraints per component, so a
   * single instance can lay out several containers.
   */
  private GridBagConstraints gbc = new GridBagConstraints();
  // constants
  private static final int PROXY_BOX = 1;
  /**
   * makeSelection branches on PROXY_BOX and EMAIL_BOX; any other number changes nothing.
   */
  private static final int EMAIL_BOX = 2;
  private static final int HGAP = 5;
  private static final int VGAP = 5;
  private static final int FHGAP = 10;
  /**
   * Minimum characters keyReleased requires in both host and port before the test button is
   * enabled.
   */
  private static final int MIN_FIELD_LENGTH = 2;
 
//=========================================
  // showErrorMessage routine
  // display utility error message
  //=========================================

  public void showErrorMessage(String msg) {
     Alert alert = new Alert( msg, 1, 1 );
     // The title is read on each call, so a later setcs_errorTitle affects every error dialog
     // shown afterwards.
     alert.setTitle(getcs_errorTitle());
     alert.runAlert();
  }

  //==============================
  // Constructor
  //==============================

  public OiOmsOptionalConfiguration() {
    // The title goes to the superclass constructor, which Java requires to run before any other
    // statement.
    super(DIALOG_DEFAULT_TITLE);
    mainPanel.setLayout(gridBag);
    // Both panels are built before anything is added. createProxyPanel also registers the key
    // listeners on host and port.
    LWContainer titlePanel = createTitlePanel();
    LWContainer proxyPanel = createProxyPanel();
    OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                            0, 0, 0, 1, 1, 1, new Insets(0,0,0,0)); 
    // Added after the title panel with the same anchor and fill, at the next position down in the
    // inherited mainPanel.
    OiCustLibUtils.addComponent(proxyPanel, mainPanel, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                            0, 1, 0, 1, 1, 30, new Insets(0,0,0,0));
                            
    // add itemListeners
    proxyCB.addItemListener(this);
    // add actionListener
    proxyTest.addActionListener(this);
    //set defaults
    makeSelection(PROXY_BOX, false);
  }

 
  /**
   * The title panel holds only the description label, set to the library's plain font.
   */
  private LWContainer createTitlePanel() {
     LWContainer panel = new LWContainer(gridBag);
     dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);
     OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                            0, 0, 0, 1, 1, 1, new Insets(0,0,0,0));
     return panel;
  }
  
  /**
   * Wraps the email fields in a group box headed by emailCB. Five-space labels separate the
   * address and server pairs on one line.
   */
  private LWContainer createEmailPanel() {
    LWContainer emailPanel = new LWContainer(gridBag);
    LWContainer frameAround = new LWContainer(gridBag);
    GroupBoxContainer boxAround = new GroupBoxContainer(emailCB,frameAround);
    OiCustLibUtils.addComponent(boxAround, emailPanel, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                            0, 0, 0, 1, 1, 1, new Insets(0,0,VGAP,HGAP)); 
    OiCustLibUtils.addComponent(emailInfo, frameAround, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                            0, 0, 0, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(emailAddressPrompt, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                            0, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            0, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(emailAddress, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            1, 1, 1, 1, 10, 1, new Insets(0,FHGAP,VGAP,HGAP));
  	OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                            1, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(emailServerPrompt, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            2, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            2, 1, -1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
    OiCustLibUtils.addComponent(emailServer, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            3, 1, 0, 1, 10, 1, new Insets(0,FHGAP,VGAP,HGAP));                                                       
     return emailPanel;
  }          
  
   
  /**
   * The proxy checkbox heads a group box around frameAround, whose rows go from the description at
   * index 0, through server, port and test button, then the exclusion list, the credential line
   * and the help text at index 4.
   */
  private LWContainer createProxyPanel() {
     LWContainer proxyPanel = new LWContainer(gridBag);
     LWContainer frameAround = new LWContainer(gridBag);
     GroupBoxContainer gbPanel2 = new GroupBoxContainer(proxyCB,frameAround);
     OiCustLibUtils.addComponent(gbPanel2, proxyPanel, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                            0, 0, 0, 1, 1, 1, new Insets(0,0,0,0)); 
     // Installs the default tooltip from the static proxyTip; setcs_proxyTip later replaces it on
     // the button directly.
     proxyTest.setToolTipValue(proxyTip);
     OiCustLibUtils.addComponent(proxySubTitle, frameAround, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.EAST,
                            0, 0, 0, 1, 1, 1, new Insets(0,FHGAP,0,HGAP));
     OiCustLibUtils.addComponent(proxyServerLbl, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            0, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
     OiCustLibUtils.addComponent(proxyServerTxt, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            1, 1, 2, 1, 0.001, 1, new Insets(0,FHGAP,VGAP,HGAP));
     OiCustLibUtils.addComponent(proxyPortLbl, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            3, 1, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
     // The port field's left inset is FHGAP*9, which is 90 pixels, instead of the usual 10.
     OiCustLibUtils.addComponent(proxyPortTxt, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            3, 1, -1, 1, 0.001, 1, new Insets(0,FHGAP*9,VGAP,HGAP));                      
     OiCustLibUtils.addComponent(proxyTest, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            6, 1, 0, 1, 1, 1, new Insets(0,FHGAP,VGAP,0));
     OiCustLibUtils.addComponent(proxyExcludeLbl, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            0, 2, -1, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
     OiCustLibUtils.addComponent(proxyExcludeTxt, frameAround, gridBag, gbc,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            1, 2, 0, 1, 1, 1, new Insets(0,FHGAP,VGAP,HGAP));
     //proxy next line
     GridBagLayout g = new GridBagLayout();
     // The credential line gets its own layout and constraints, so its label and field pairs take
     // columns in linePanel rather than frameAround's columns.
     GridBagConstraints c = new GridBagConstraints();
     LWContainer linePanel = new LWContainer(g);
     OiCustLibUtils.addComponent(proxyUserLbl, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            0, 0, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,0));
     OiCustLibUtils.addComponent(proxyUserTxt, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                            1, 0, 1, 1, 0.001, 1, new Insets(0,FHGAP+HGAP,VGAP,HGAP));                       
     OiCustLibUtils.addComponent(proxyPswdLbl, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            2, 0, 1, 1, 1, 1, new Insets(0,FHGAP,VGAP,0));
     OiCustLibUtils.addComponent(proxyPswdTxt, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            3, 0, 1, 1, 0.001, 1, new Insets(0,FHGAP,VGAP,HGAP)); 
     OiCustLibUtils.addComponent(proxyRealmLbl, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            4, 0, -1, 1, 1, 1, new Insets(0,FHGAP,VGAP,0));
     OiCustLibUtils.addComponent(proxyRealmTxt, linePanel, g, c,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                            6, 0, 0, 1, 0.001, 1, new Insets(0,FHGAP,VGAP,HGAP)); 
     //end next line panel
     OiCustLibUtils.addComponent(linePanel, frameAround, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                            0, 3, 0, 1, 1, 1, new Insets(0,0,0,0));
     OiCustLibUtils.addComponent(proxyAdditionalHelp, frameAround, gridBag, gbc,
                            GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                            0, 4, 0, 1, 1, 1, new Insets(0,0,0,0));
     // install keyListeners
     proxyServerTxt.addKeyListener(this);
     // Only host and port report key events, which matches the two lengths keyReleased checks;
     // edits to the other fields never change the test button.
     proxyPortTxt.addKeyListener(this);
    
     return proxyPanel;
  }          

  //==================================
  // keyReleased event handler utility
  //==================================  
  @Override
  public void keyReleased( KeyEvent e) {
  	// Reacts only to events from text fields. Both lengths must reach MIN_FIELD_LENGTH: host "px"
  	// with port "80" enables the button, while host "p" with port "8080" disables it.
  	if ( !(e.getSource() instanceof LWTextField) )
  			return;
  	// require server and port before the proxy can be tested
  	if ( proxyServerTxt.getTextLength() >= MIN_FIELD_LENGTH &&
       		proxyPortTxt.getTextLength() >= MIN_FIELD_LENGTH)
    	  proxyTest.setEnabled(true);
  	else
      	proxyTest.setEnabled(false);
  }	
   
  //============================================
  // testProxy utility for distribution
  // returns success of the operation
  //============================================
  public boolean testProxy(String phost, String pport, String donotProxy, String puser, String ppassword, String prealm, String tout) {
    // return the status
    boolean stat = false;
  	// access of proxy server is done in the TestProxy utility class
  	Properties params = new Properties();
  	// setup the parameter list for construction of the Proxy utility object
  	// this is a quick connect to Oracle website
  	params.setProperty("URL","http://www.oracle.com");
  	
  	// Properties.setProperty throws NullPointerException on a null value, so every argument must
  	// be non-null. The no-argument overload passes field text and the timeout string.
  	params.setProperty("ProxyHost",phost);
  	params.setProperty("ProxyPort",pport);
  	params.setProperty("User",puser);
  	params.setProperty("Password",ppassword);
  	params.setProperty("Realm",prealm);
  	params.setProperty("DonotProxy",donotProxy);
  	params.setProperty("Timeout",tout);
  	
  	String returned = "";
    // The connection itself is done by TestProxy, built from this parameter set and then asked for
    // its result.
    TestProxy tp = new TestProxy( params );
 
    try {    		
   		returned = tp.testConnection();
   		// Success means the returned string equals TestProxy.HTTP_OK. Anything else is appended to
   		// the proxy error text and shown, and stat stays false.
   		if (!returned.equals(TestProxy.HTTP_OK)) {
	 		showErrorMessage(getcs_proxyError()+returned);
	 	} else
     		stat = true;	
 	} catch (Exception ex) {
 		// On an exception, a space and the exception's localized message follow the error text,
 		// and false is returned.
 		showErrorMessage(getcs_proxyError()+" "+ex.getLocalizedMessage());
 	}	
 	// True only when testConnection returned HTTP_OK; every failure has already been shown to the
 	// user by this method.
 	return stat;
  }
    
  //==================================
  // Proxy Test routine
  // returns success of the operation
  //==================================  
  private boolean testProxy( ) {
  	// Checks run in order: host, port present, port numeric, password when a user is given, user
  	// when a realm is given. The first failure shows one error naming that field's prompt and
  	// returns false without connecting.
  	boolean stat=false;
  	// conduct proxy access and test
  	
  	if ( getEM_PROXYHOST().length() == 0 ) {
  		showErrorMessage(getcs_fieldEntryError()+" \""+getcs_proxyServerPrompt()+"\"");
  		return stat;
  	}
  	
  	if ( getEM_PROXYPORT().length() == 0 ) {
  		showErrorMessage(getcs_fieldEntryError()+" \""+getcs_proxyPortPrompt()+"\"");
  		return stat;
  	}
	// is the Port Number valid?	
  	try {
    	// Parsed only to validate it, and the number is discarded: "80a" fails here, while "8080"
    	// passes and is sent on as text.
    	Integer.parseInt(getEM_PROXYPORT());
    } catch (Exception invalidNumbers ) {
      	showErrorMessage(getcs_fieldEntryError()+" \""+getcs_proxyPortPrompt()+"\"");
        return stat;
    }
    // if user not blank, password must be not blank
    if ( getEM_PROXYUSER().length() > 0 && getEM_PROXYPASSWORD().length() == 0 ) {
  		// A non-blank user with an empty password is rejected. A user with a password, or neither,
  		// passes.
  		showErrorMessage(getcs_fieldEntryError()+" \""+getcs_proxyPasswordPrompt()+"\"");
  		return stat;
  	}
  	if ( getEM_PROXYREALM().length() > 0 && getEM_PROXYUSER().length() == 0 ) {
  		// A realm needs a user: user "" with realm "R" fails here, naming the realm prompt.
  		showErrorMessage(getcs_fieldEntryError()+" \""+getcs_proxyRealmPrompt()+"\"");
  		return stat;
  	}
    
	// Runs only after every check passes, adding the stored timeout string to the field values.
	stat = testProxy(  getEM_PROXYHOST(), getEM_PROXYPORT(), getEM_DONTPROXYFOR(), getEM_PROXYUSER(), 
				getEM_PROXYPASSWORD(), getEM_PROXYREALM(), getcs_proxyTimeout() );
	
	// Only success needs a dialog here; the overload has already reported every failure.
	if ( stat ) {
		// Informative Connection OK message modal dialog
		Alert alert = new Alert( getcs_successMsg(), 2, 1 );
  	 	alert.setTitle(getcs_successTitle());
  	 	alert.runAlert();
	} 
	return stat;
  } 
     
//========================================
  // actionPerformed event handler routine
  //========================================
   @Override
   public void actionPerformed(ActionEvent e) {
     // proxyTest is the only component this panel registers as an action source in the
     // constructor. The boolean result is not used here.
     testProxy();	// test proxy action
  }
  
//==================================
  // itemStateChanged routine
  //==================================  
  @Override
  public void itemStateChanged(ItemEvent e) {
     // True only for SELECTED; a DESELECTED change yields false and clears the matching fields.
     boolean isSet = (e.getStateChange() == ItemEvent.SELECTED);
     // Sources are matched by identity against the two checkboxes.
     if ( e.getSource() == proxyCB )
    
       makeSelection( PROXY_BOX ,isSet );
     if ( e.getSource() == emailCB ) { 
       	
   		makeSelection( EMAIL_BOX ,isSet );
   	 }	
  }

  //===============================
  // makeSelection utility routine
  //===============================  
  public void makeSelection(  int number , boolean is_Selected) {
     if ( number == PROXY_BOX ) {
     	
       proxyServerTxt.setEnabled(is_Selected);
       proxyPortTxt.setEnabled(is_Selected);
       proxyExcludeTxt.setEnabled(is_Selected);
       proxyUserTxt.setEnabled(is_Selected);
       proxyPswdTxt.setEnabled(is_Selected);
       proxyRealmTxt.setEnabled(is_Selected);
       // Setting the checkbox here keeps its state in step with the fields when makeSelection is
       // called from a setter or the constructor.
       proxyCB.setState(is_Selected);
       
       // Deselecting empties every proxy value, so the getters and makeLibProps then report empty
       // strings.
       if ( !is_Selected ) {
       		proxyServerTxt.setText("");
       		proxyPortTxt.setText("");
       		proxyExcludeTxt.setText("");
       		proxyUserTxt.setText("");
       		proxyPswdTxt.setText("");
       		proxyRealmTxt.setText("");
       		// The test button is disabled only when the box is deselected. Selecting it leaves the
       		// button alone until keyReleased sees long enough host and port text.
       		proxyTest.setEnabled(is_Selected);
       }	
     } else if ( number == EMAIL_BOX ) {
       emailServer.setEnabled(is_Selected);
       emailAddress.setEnabled(is_Selected);
       emailCB.setState(is_Selected);
       
       // As for the proxy, deselecting email empties both values.
       if ( !is_Selected ) {
       		emailServer.setText("");
       		emailAddress.setText("");
       }	
     }
  }
  /**
  * UNUSED
   * Validate Input
   * Test the Proxy connection if selected to do so .
   * Email values are not tested here
   */
  public boolean validateInputUnused() {
  	
  	// test the proxy connection if selected
  	if ( getb_proxySelected() ) {
  		if ( !testProxy()) 
  			return false;	
  	}
  	return true;		
  }


//===================================================
  // make Lib Props
  //=================================================
  private void makeLibProps(String dialogName  ) {
    
    // open dialog
    OiCustLibUtils.setDialog(dialogName);
    // title
    OiCustLibUtils.argLine("cs_configPageTitle", "FALSE", getcs_optPageTitle());
    // description
    OiCustLibUtils.argLine("cs_optPageDesc", "FALSE", getcs_optPageDesc());
    // cs_errorTitle
    OiCustLibUtils.argLine("cs_errorTitle", "FALSE", getcs_errorTitle());
    // cs_fieldEntryError
    OiCustLibUtils.argLine("cs_fieldEntryError","FALSE",getcs_fieldEntryError());
    // cs_proxyError
    OiCustLibUtils.argLine("cs_proxyError","FALSE",getcs_proxyError());
    // cs_emailDesc
    OiCustLibUtils.argLine("cs_emailDesc","FALSE",getcs_emailDesc());
    // cs_emailCBLbl
    OiCustLibUtils.argLine("cs_emailCBLbl","FALSE",getcs_emailCBLbl());
    // cs_emailServerPrompt
    OiCustLibUtils.argLine("cs_emailServerPrompt","FALSE",getcs_emailServerPrompt());
    // cs_emailAddressPrompt
    OiCustLibUtils.argLine("cs_emailAddressPrompt","FALSE",getcs_emailAddressPrompt());
    // b_emailSelected
   
	OiCustLibUtils.argBoolLine("b_emailSelected", getb_emailSelected().toString().toUpperCase());
   
    // s_emailServer
    OiCustLibUtils.argLine("s_emailServer","TRUE",gets_emailServer());
    // s_emailAddress
    OiCustLibUtils.argLine("s_emailAddress","TRUE",gets_emailAddress());
    // cs_proxyDesc
    OiCustLibUtils.argLine("cs_proxyDesc","FALSE",getcs_proxyDesc());
	// cs_proxyCBLbl
	OiCustLibUtils.argLine("cs_proxyCBLbl","FALSE",getcs_proxyCBLbl());
    // cs_proxyServerPrompt
    OiCustLibUtils.argLine("cs_proxyServerPrompt","FALSE",getcs_proxyServerPrompt());
    // cs_proxyPortPrompt
    OiCustLibUtils.argLine("cs_proxyPortPrompt","FALSE",getcs_proxyPortPrompt());
    // cs_noProxyForPrompt
    OiCustLibUtils.argLine("cs_noProxyForPrompt","FALSE",getcs_noProxyForPrompt());
    // cs_proxyUserPrompt
    OiCustLibUtils.argLine("cs_proxyUserPrompt","FALSE",getcs_proxyUserPrompt());
    // cs_proxyPasswordPrompt
    OiCustLibUtils.argLine("cs_proxyPasswordPrompt","FALSE",getcs_proxyPasswordPrompt());
    // cs_proxyRealmPrompt
    OiCustLibUtils.argLine("cs_proxyRealmPrompt","FALSE",getcs_proxyRealmPrompt());
    // cs_proxyTimeout
    OiCustLibUtils.argLine("cs_proxyTimeout","FALSE",getcs_proxyTimeout());
	// cs_successTitle
 	OiCustLibUtils.argLine("cs_successTitle","FALSE",getcs_successTitle());
	// cs_successMsg
 	OiCustLibUtils.argLine("cs_successMsg","FALSE",getcs_successMsg());
	// cs_proxyTest
	OiCustLibUtils.argLine("cs_proxyTest","FALSE",getcs_proxyTest());
	//cs_proxyTip
	OiCustLibUtils.argLine("cs_proxyTip","FALSE",getcs_proxyTip());
	// cs_proxyAdditionalHelp
	OiCustLibUtils.argLine("cs_proxyAdditionalHelp","FALSE",getcs_proxyAdditionalHelp());
	// b_proxySelected
	
	OiCustLibUtils.argBoolLine("b_proxySelected", getb_proxySelected().toString().toUpperCase());

	// EM_PROXYHOST
	OiCustLibUtils.argLine("EM_PROXYHOST","TRUE",getEM_PROXYHOST());
	// EM_PROXYPORT
	OiCustLibUtils.argLine("EM_PROXYPORT","TRUE",getEM_PROXYPORT());
	// EM_DONTPROXYFOR
	OiCustLibUtils.argLine("EM_DONTPROXYFOR","TRUE",getEM_DONTPROXYFOR());
	// EM_PROXYUSER
	OiCustLibUtils.argLine("EM_PROXYUSER","TRUE",getEM_PROXYUSER());
	// EM_PROXYPASSWORD
	OiCustLibUtils.argLine("EM_PROXYPASSWORD","TRUE",getEM_PROXYPASSWORD());
	//  EM_PROXYREALM
	OiCustLibUtils.argLine("EM_PROXYREALM","TRUE",getEM_PROXYREALM());

	// Ends the sequence started by OiCustLibUtils.setDialog. In between, prompt texts are written
	// with a FALSE flag, entered values with TRUE, and the two checkbox states through argBoolLine
	// as upper-case TRUE or FALSE from Boolean.toString.
	OiCustLibUtils.endDialog();
  }
//====================================
  // main - for testing only
  //====================================
  public static void main(String[] args) {

    // Hosts the panel in a 600 by 400 frame on a gray background, then writes the property
    // template with makeLibProps.
    BufferedFrame f = new BufferedFrame();
    OiOmsOptionalConfiguration pnl = new OiOmsOptionalConfiguration();
    // set background color for testing only
    pnl.setBackground(Color.gray);
    
    f.add(pnl);
    f.setSize(600,400);
    // After showing the frame, the program exits if any argument equals makeResources, ignoring
    // case; otherwise the frame stays open.
    f.show();
    // construct template for lib.props
    pnl.makeLibProps(DIALOG_NAME);
    // exit on resource creation
    for ( int i=0; i<args.length; i++ )
    if ( args[i].equalsIgnoreCase("makeResources") )
    	System.exit(0);
  }


}
