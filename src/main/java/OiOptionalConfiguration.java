/*
 * Builds a wizard panel with three optional groups of settings, each behind its own checkbox:
 * email notification, a proxy with credentials, and a metalink user and password. It also enables
 * and clears each group's fields, checks the proxy entries and runs a live proxy test. The
 * constructor lays out a title row and the three group boxes, registers the panel as a listener,
 * then turns each group off through makeSelection, so every text field starts disabled and empty.
 * Checkbox events go through itemStateChanged into makeSelection; key releases in the server and
 * port fields gate the Test Proxy button; pressing it runs field checks and then TestProxy. The
 * get/set and mark/unmark pairs expose each label, message and value by name, and makeLibProps
 * writes them out through OiCustLibUtils between setDialog and endDialog.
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
 * Serves as its own item listener for the three checkboxes and action listener for the Test Proxy
 * button; the constructor also registers it for key events on the proxy server and port fields.
 */
public class OiOptionalConfiguration  extends OiifpWizPanel
                  implements ItemListener, ActionListener
{
  /**
   * Passed by main to makeLibProps, which hands it to OiCustLibUtils.setDialog before any property
   * line is written.
   */
  private static final String DIALOG_NAME="OiOptionalConfiguration";
  private static final String DIALOG_DEFAULT_TITLE =
    "Specify Optional Configuration";

  ////////////////////////////////////////////
  // cs_optPageTitle
  public void   markcs_optPageTitle()
  { super.setBackground(_markColor); }
  public void unmarkcs_optPageTitle()
  { super.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  /**
   * The page title lives in the superclass title label, so this setter and its getter read and
   * write the same place that super(DIALOG_DEFAULT_TITLE) filled in.
   */
  public void      setcs_optPageTitle(String text) { super.setTitleLabel(text); }
  public String    getcs_optPageTitle()            { return super.getTitleLabel();    }

  ////////////////////////////////////////////
  // cs_optPageDesc
  private MultiLineLabel dlgSubTitleLbl =
OiCustLibUtils.mkMllLabel("These parameters can be configured after installation through Enterprise Manager.");
  public void markcs_optPageDesc()
  { dlgSubTitleLbl.setBackground(_markColor); }
  public void unmarkcs_optPageDesc()
  { dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public String getcs_optPageDesc()  { return dlgSubTitleLbl.getText(); }
  /**
   * Ignores null, empty or whitespace-only text, so the built-in description stays in place unless
   * a real replacement is given.
   */
  public void   setcs_optPageDesc(String txt)
  { if (txt != null && txt.trim().length() > 0) dlgSubTitleLbl.setText(txt); }


  ////////////////////////////////////////////
  // Email
  private LWCheckbox emailCB =
 OiCustLibUtils.mkCb("Configure &Email Notification",       false);
  public void   setcs_emailCBLbl(String txt) { OiCustLibUtils.setText(emailCB,txt); }
  public String getcs_emailCBLbl()           { return emailCB.getLabel(); }
  /**
   * Goes through makeSelection rather than setting the checkbox alone, so the email fields are
   * enabled, or disabled and cleared, in step with the box. A null argument throws
   * NullPointerException at booleanValue.
   */
  public void   setb_emailSelected(Boolean isSecure)
  { makeSelection(EMAIL_BOX, isSecure.booleanValue());  }
  /**
   * Wraps the live checkbox state in a new Boolean on each call; makeLibProps turns it into "TRUE"
   * or "FALSE".
   */
  public  Boolean getb_emailSelected()        { return new Boolean(emailCB.getState());   }
  public  void markb_emailSelected()          { emailCB.setBackground(_markColor); }
  public  void unmarkb_emailSelected()
  { emailCB.setBackground(OiCustLibUtils._defaultBackgroundColor); }

  private MultiLineLabel emailInfo = OiCustLibUtils.mkMllLabel("Provide parameters to receive emails on important events from Enterprise Manager.");
  public String getcs_emailDesc()  { return emailInfo.getText(); }
  /**
   * Checks only length, not trimmed length, so text made only of spaces does replace the label
   * here, unlike the description setters that trim.
   */
  public void   setcs_emailDesc(String text)
  { if (text != null && text.length()>0) emailInfo.setText(text); }

  private LWTextField emailServer = new LWTextField();
  public String  gets_emailServer() { return emailServer.getText(); }
  /**
   * Same length-only check: a blank-looking value of spaces is stored, while null or "" leaves the
   * current server text alone.
   */
  public void     sets_emailServer(String text)
   { if (text != null && text.length()>0) emailServer.setText(text);  }

  private LWTextField emailAddress = new LWTextField();
  public String  gets_emailAddress() { return emailAddress.getText(); }
  public void     sets_emailAddress(String text)
   {  if (text != null && text.length()>0) emailAddress.setText(text); }

  /**
   * The prompt is created with the text field it labels as the second argument to mkLabel;
   * emailAddressPrompt below is built the same way.
   */
  private LWLabel emailServerPrompt = OiCustLibUtils.mkLabel("&SMTP Server:",  emailServer);
  public String getcs_emailServerPrompt()  { return emailServerPrompt.getText(); }
  public void   setcs_emailServerPrompt(String text)
  {OiCustLibUtils.setText(emailServerPrompt, text);                              }

  private LWLabel emailAddressPrompt = OiCustLibUtils.mkLabel("Email A&ddress:", emailAddress);
  public String getcs_emailAddressPrompt()  { return emailAddressPrompt.getText(); }
  public void   setcs_emailAddressPrompt(String text)
  {OiCustLibUtils.setText(emailAddressPrompt, text);                              }


  ////////////////////////////////////////////
  // Proxy
  private MultiLineLabel proxySubTitle = OiCustLibUtils.mkMllLabel("The Proxy information enables the management service to communicate through a firewall when connecting to a management agent or to Oracle Metalink.");
  public  void markcs_proxyDesc()
  { proxySubTitle.setBackground(_markColor); }
  public  void unmarkcs_proxyDesc()
  { proxySubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public void   setcs_proxyDesc(String text)
   { if (text !=null && text.trim().length()>0) proxySubTitle.setText(text); }
  public String getcs_proxyDesc()
  { return proxySubTitle.getText(); }

  /**
   * Title of the alert that the private testProxy shows only after a successful connection test.
   */
  private  String cs_successTitle="Test Proxy";
  public String  getcs_successTitle()               { return cs_successTitle; }
  public void      setcs_successTitle(String txt)
  { if (txt !=null && txt.trim().length()>0) cs_successTitle = txt; }

  /**
   * Body of that success alert; like the title, it is replaced only by non-blank text.
   */
  private  String cs_successMsg="Test Proxy Completed Successfully";
  public String  getcs_successMsg()               { return cs_successMsg; }
  public void      setcs_successMsg(String txt)
  { if (txt !=null && txt.trim().length()>0) cs_successMsg = txt; }

  private LWCheckbox proxyCB =
 OiCustLibUtils.mkCb("Configure Pro&xy Information",       false);
  public void   setcs_proxyCBLbl(String txt) { OiCustLibUtils.setText(proxyCB,txt); }
  public String getcs_proxyCBLbl()           { return proxyCB.getLabel(); }
  /**
   * Same path as the email box: makeSelection with PROXY_BOX updates the checkbox, the six proxy
   * fields and, when turning off, the Test Proxy button.
   */
  public void   setb_proxySelected(Boolean isSecure)
  { makeSelection(PROXY_BOX, isSecure.booleanValue());  }
  public  Boolean getb_proxySelected()        { return new Boolean(proxyCB.getState());   }
  public  void markb_proxySelected()          { proxyCB.setBackground(_markColor); }
  public  void unmarkb_proxySelected()
  { proxyCB.setBackground(OiCustLibUtils._defaultBackgroundColor); }

  private  LWTextField proxyServerTxt  = new LWTextField();
  /**
   * Port input uses a NumberTextField, yet the private testProxy still parses the text with
   * Integer.parseInt before testing.
   */
  private  LWTextField proxyPortTxt    = new NumberTextField();
  private  LWTextField proxyExcludeTxt = new LWTextField();
  private  LWTextField proxyUserTxt    = new LWTextField();
  private  LWTextField proxyPswdTxt    = new LWPasswordText();
  private  LWTextField proxyRealmTxt    = new LWTextField();

  private  LWLabel proxyServerLbl  = OiCustLibUtils.mkLabel("Proxy Ser&ver:",proxyServerTxt);
  private  LWLabel proxyPortLbl    = OiCustLibUtils.mkLabel("P&ort:",proxyPortTxt);
  private  LWLabel proxyExcludeLbl = OiCustLibUtils.mkLabel("Do Not Prox&y:",proxyExcludeTxt);
  private  LWLabel proxyUserLbl    = OiCustLibUtils.mkLabel("Proxy Use&rname:",proxyUserTxt);
  private  LWLabel proxyPswdLbl    = OiCustLibUtils.mkLabel("Pass&word:",proxyPswdTxt);
  private  LWLabel proxyRealmLbl    = OiCustLibUtils.mkLabel("Rea&lm:",proxyRealmTxt);

  /**
   * Kept as a string and passed unparsed as the Timeout property in the public testProxy; the
   * setter accepts any non-blank text without checking that it is numeric.
   */
  private  String proxyTimeout = "10000";
  public void  setcs_proxyTimeout(String txt)
  {if (txt !=null && txt.trim().length()>0)proxyTimeout=txt;}
  public String  getcs_proxyTimeout() { return  proxyTimeout ;}

  public void setcs_proxyRealmPrompt(String txt)
  { OiCustLibUtils.setText(proxyRealmLbl, txt); }
  public String getcs_proxyRealmPrompt()
  { return proxyRealmLbl.getText(); }

  public void setcs_proxyServerPrompt(String txt)
  { OiCustLibUtils.setText(proxyServerLbl, txt); }
  public String getcs_proxyServerPrompt()
  { return proxyServerLbl.getText(); }

  public void setcs_proxyPortPrompt(String txt)
  {OiCustLibUtils.setText(proxyPortLbl, txt); }
  public String getcs_proxyPortPrompt()
  { return proxyPortLbl.getText(); }

  public void setcs_noProxyForPrompt(String txt)
  { OiCustLibUtils.setText(proxyExcludeLbl, txt); }
  public String getcs_noProxyForPrompt()
  { return proxyExcludeLbl.getText(); }

  public void setcs_proxyUserPrompt(String txt)
  { OiCustLibUtils.setText(proxyUserLbl, txt); }
  public String getcs_proxyUserPrompt()
  { return proxyUserLbl.getText(); }

  public void setcs_proxyPasswordPrompt(String txt)
  { OiCustLibUtils.setText(proxyPswdLbl, txt); }
  public String getcs_proxyPasswordPrompt()
  { return proxyPswdLbl.getText(); }

  /**
   * Like the other EM_ setters, blank input is ignored, so these setters can fill a field but
   * never empty it; only makeSelection clears fields.
   */
  public void setEM_PROXYREALM(String txt)
  {  if(txt !=null && txt.trim().length()>0) proxyRealmTxt.setText(txt); }
  public String getEM_PROXYREALM()
  { return proxyRealmTxt.getText(); }

  /**
   * Starts disabled through the constructor's makeSelection call, is enabled only by keyReleased
   * once server and port are long enough, and a press reaches actionPerformed.
   */
  private PushButton proxyTest  = OiCustLibUtils.mkButton("&Test Proxy");
  public void     setcs_proxyTest(String text) { OiCustLibUtils.setText(proxyTest,text); }
  public String getcs_proxyTest()
  { return  proxyTest.getLabel(); }

  private MultiLineLabel proxyAdditionalHelp =
OiCustLibUtils.mkMllLabel("Leave username, password and realm blank if your Proxy server requires no authentication.");
  public String getcs_proxyAdditionalHelp()
  { return  proxyAdditionalHelp.getText(); }
  public void   setcs_proxyAdditionalHelp(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyAdditionalHelp.setText(txt); }


  // tooltip of the Test Proxy button
  private static String  proxyTip="Test Proxy access via server and port with specified credentials";
  /**
   * Updates both the live button tooltip and the stored text. createProxyPanel applies proxyTip
   * only once, while the constructor runs, so later changes must go to the button directly as done
   * here.
   */
  public void setcs_proxyTip(String txt)
  { if (txt !=null && txt.trim().length()>0) {
      proxyTest.setToolTipValue(txt);
      proxyTip=txt;
    }
  }
  public String getcs_proxyTip() { return  proxyTip; }

  /**
   * Non-blank host text is written into the server field; note that setting text this way does not
   * go through keyReleased, so the Test Proxy button state is not recomputed.
   */
  public void      setEM_PROXYHOST(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyServerTxt.setText(txt); }
  public String      getEM_PROXYHOST() { return  proxyServerTxt.getText(); }

  public void      setEM_PROXYPORT(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyPortTxt.setText(txt); }
  public String      getEM_PROXYPORT() { return  proxyPortTxt.getText(); }

  public void      setEM_DONTPROXYFOR(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyExcludeTxt.setText(txt);}
  public String      getEM_DONTPROXYFOR() {return  proxyExcludeTxt.getText();}

  public void      setEM_PROXYUSER(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyUserTxt.setText(txt);}
  public String      getEM_PROXYUSER() {return  proxyUserTxt.getText();}

  /**
   * The password lands in an LWPasswordText field; getEM_PROXYPASSWORD returns that field's text,
   * which makeLibProps later writes out.
   */
  public void      setEM_PROXYPASSWORD(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyPswdTxt.setText(txt);}
  public String      getEM_PROXYPASSWORD() {return  proxyPswdTxt.getText();}


  ////////////////////////////////////////////
  // Metalink
  private MultiLineLabel metaSubTitle = OiCustLibUtils.mkMllLabel("The following credentials enable access to Metalink to locate and download patches.");
  public  void markcs_metalinkDesc()
  { metaSubTitle.setBackground(_markColor); }
  public  void unmarkcs_metalinkDesc()
  { metaSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public void   setcs_metalinkDesc(String txt)
  { if (txt !=null && txt.trim().length()>0) metaSubTitle.setText(txt); }
  public String getcs_metalinkDesc()
  { return metaSubTitle.getText(); }

  private LWCheckbox metalinkCB =
OiCustLibUtils.mkCb("Configure &Metalink Credentials",       false);
  /**
   * Drives makeSelection with METALINK_BOX, so the user and password fields follow the checkbox
   * and are emptied when it is turned off.
   */
  public void   setb_metalinkSelected(Boolean isSecure)
  { makeSelection(METALINK_BOX, isSecure.booleanValue());  }
  public  Boolean getb_metalinkSelected()        { return new Boolean(metalinkCB.getState());   }
  public  void markb_metalinkSelected()          { metalinkCB.setBackground(_markColor); }
  public  void unmarkb_metalinkSelected()
  { metalinkCB.setBackground(OiCustLibUtils._defaultBackgroundColor); }


  public void  setcs_metaCBLbl(String txt){OiCustLibUtils.setText(metalinkCB,txt); }
  public String  getcs_metaCBLbl() { return metalinkCB.getLabel();}

  private  LWTextField metaUserTxt = new LWTextField();
  private  LWTextField metaPswdTxt = new LWPasswordText();

  /**
   * Blank or null input is ignored, leaving whatever the user field already holds.
   */
  public void sets_metalinkUser(String txt)
  { if (txt !=null && txt.trim().length()>0) metaUserTxt.setText(txt); }
  public String gets_metalinkUser() { return  metaUserTxt.getText(); }

  public void sets_metalinkPassword(String txt)
  { if (txt !=null && txt.trim().length()>0) metaPswdTxt.setText(txt); }
  public String gets_metalinkPassword()
  { return  metaPswdTxt.getText(); }


  private LWLabel metaUserLbl = OiCustLibUtils.mkLabel("&Username:",  metaUserTxt);
  private LWLabel metaPswdLbl = OiCustLibUtils.mkLabel("P&assword:",  metaPswdTxt);
  /**
   * Group ids compared by makeSelection; any other number matches no branch and the call changes
   * nothing.
   */
  private final static int METALINK_BOX = 0;
  private final static int PROXY_BOX    = METALINK_BOX+1;
  private final static int EMAIL_BOX    = PROXY_BOX+1;



  /**
   * Horizontal, vertical and left-frame gaps used in the Insets of the group box layouts; FHGAP
   * indents content inside each frame.
   */
  private final static int HGAP=5,VGAP=5,FHGAP=10;

  public void setcs_usernamePrompt(String txt)
  { OiCustLibUtils.setText(metaUserLbl, txt); }
  public String getcs_usernamePrompt()
  { return metaUserLbl.getText(); }

  public void setcs_passwordPrompt(String txt)
  {OiCustLibUtils.setText(metaPswdLbl, txt); }
  public String getcs_passwordPrompt()
  { return metaPswdLbl.getText(); }

  // Messaging
  private static String proxyError="The access via Proxy has failed. ";
  /**
   * Prefix of proxy failure messages; the public testProxy appends a space and the returned status
   * or exception message.
   */
  public String    getcs_proxyError()  { return proxyError; }
  public void      setcs_proxyError(String txt)
  { if (txt !=null && txt.trim().length()>0) proxyError = txt; }

  /**
   * Prefix of field errors; callers append a space and the offending prompt text in double quotes,
   * e.g. fieldEntryError + " \"" + server prompt + "\"".
   */
  private static String fieldEntryError="The valid data entry is required for:";
  public String    getcs_fieldEntryError()  { return fieldEntryError; }
  public void      setcs_fieldEntryError(String txt)
  { if (txt !=null && txt.trim().length()>0) fieldEntryError = txt; }

  private static String  errorTitle="Validation Error";
  public String    getcs_errorTitle()  { return errorTitle; }
  public void      setcs_errorTitle(String txt)
  { if (txt !=null && txt.trim().length()>0) errorTitle = txt; }

  /**
   * One layout and one constraints object are shared by mainPanel and every sub-container except
   * the proxy credentials row, which gets its own pair.
   */
  private GridBagLayout gridBag = new GridBagLayout();
  private GridBagConstraints gbc = new GridBagConstraints();
  /**
   * Shows msg in an Alert titled with the current errorTitle; every validation and proxy failure
   * in this class reports through here.
   */
  public void showErrorMessage(String msg)
  {
    Alert alert = new Alert(msg,1,1);
    alert.setTitle(getcs_errorTitle());
    alert.runAlert();
  }
  /**
   * Minimum length keyReleased requires in both server and port: server "ab" with port "8" keeps
   * the button off, port "80" turns it on.
   */
  private static final int MIN_FIELD_LENGTH=2;



  /**
   * Order matters: the layout is set on mainPanel before any panel is added, the sub-panels are
   * built before they are placed, and makeSelection runs last so all three groups start off and
   * the test button disabled.
   */
  public OiOptionalConfiguration()
  {
    super(DIALOG_DEFAULT_TITLE);

    mainPanel.setLayout(gridBag);
    LWContainer titlePanel=createTitlePanel();
    LWContainer emailPanel=createEmailPanel();
    LWContainer metalinkPanel=createMetaPanel();
    LWContainer proxyPanel=createProxyPanel();

    // Places the title row first; the email, metalink and proxy boxes follow below it with the
    // same fill, anchor and right inset.
    OiCustLibUtils.addComponent(titlePanel,mainPanel,gridBag, gbc,
                  GridBagConstraints.BOTH,GridBagConstraints.EAST,
                  0,0,0,1, 1.0,1.0,
                  new Insets(0,0,0,HGAP));


    OiCustLibUtils.addComponent(emailPanel,mainPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,1,0,1,1.0,1.0,
                 new Insets(0,0,0,HGAP));

    OiCustLibUtils.addComponent(metalinkPanel,mainPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,2,0,1,1.0,1.0,
                 new Insets(0,0,0,HGAP));

    // The proxy box gets a last weight of 1000.0 against 1.0 for the rows above, so under
    // GridBagLayout it takes nearly all spare space.
    OiCustLibUtils.addComponent(proxyPanel,mainPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,3,0,1,1.0,1000.0,
                 new Insets(0,0,0,HGAP));

    // Listeners are attached only after every component is placed; makeSelection then sets each
    // checkbox state without relying on an event.
    emailCB.addItemListener(this);
    metalinkCB.addItemListener(this);
    proxyCB.addItemListener(this);
    proxyTest.addActionListener(this);
    makeSelection(EMAIL_BOX, false);
    makeSelection(METALINK_BOX, false);
    makeSelection(PROXY_BOX, false);
  }

   /**
    * Wraps the description label in its own container with zero insets so it spans the page width
    * as the top row.
    */
   private LWContainer createTitlePanel(){
    LWContainer panel=new LWContainer(gridBag);

    dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);
    OiCustLibUtils.addComponent(dlgSubTitleLbl,panel,gridBag, gbc,
                  GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,
                  0,0,0,1,1.0,1.0,
                  new Insets(0,0,0,0));

    return panel;

   }

  /**
   * The email checkbox becomes the heading of a group box around frameAround; the description
   * takes the first row, and address and server fields share the second row with blank labels as
   * spacing cells between them.
   */
  private LWContainer createEmailPanel()
  {
    LWContainer emailPanel=new LWContainer(gridBag);
    LWContainer frameAround=new LWContainer(gridBag);

    GroupBoxContainer boxAround = new GroupBoxContainer(emailCB,frameAround);

    OiCustLibUtils.addComponent(boxAround,emailPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,
                 0,0,0,1,1.0,1.0,
                 new Insets(0,0,0,0));

    OiCustLibUtils.addComponent(emailInfo,frameAround,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,0,0,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(emailAddressPrompt,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 0,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    // Blank label used only as a spacing cell; the same pattern repeats after each field in these
    // panels.
    OiCustLibUtils.addComponent(new LWLabel("     "),frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 0,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(emailAddress,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 1,1,1,1,10.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

     OiCustLibUtils.addComponent(new LWLabel("     "),frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 1,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(emailServerPrompt,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 2,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(new LWLabel("     "),frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 2,1,GridBagConstraints.RELATIVE,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    // REMAINDER makes the server field the last cell of its row, and its weight of 10.0 against
    // 1.0 lets both text fields take most of the extra width.
    OiCustLibUtils.addComponent(emailServer,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 3,1,GridBagConstraints.REMAINDER,1,10.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    return emailPanel;
  }


  /**
   * Same group-box pattern as the email panel, with the metalink checkbox as heading; the user
   * field uses fill NONE with a wide right inset, and a trailing spacer with REMAINDER closes the
   * row.
   */
  private LWContainer createMetaPanel()
  {
    LWContainer metalinkPanel=new LWContainer(gridBag);
    LWContainer frameAround=new LWContainer(gridBag);

    GroupBoxContainer gbPanel1 = new GroupBoxContainer(metalinkCB,frameAround);

    OiCustLibUtils.addComponent(gbPanel1,metalinkPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,
                 0,0,0,1,1.0,1.0,
                 new Insets(0,0,0,0));


    OiCustLibUtils.addComponent(metaSubTitle,frameAround,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,0,0,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(metaUserLbl,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
                 0,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(metaUserTxt,frameAround,gridBag,gbc,
                 GridBagConstraints.NONE,GridBagConstraints.WEST,
                 1,1,1,1,1.0,1.0,
                 new Insets(0,0,VGAP,55));

    OiCustLibUtils.addComponent(new LWLabel("     "),frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 1,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(metaPswdLbl,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
                 2,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(metaPswdTxt,frameAround,gridBag,gbc,
                 GridBagConstraints.NONE,GridBagConstraints.WEST,
                 3,1,GridBagConstraints.RELATIVE,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(new LWLabel("     "),frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 4,1,GridBagConstraints.REMAINDER,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    return metalinkPanel;
}


  /**
   * Builds the proxy group: description, a row of server, port and Test Proxy, a row for the
   * exclusion list, a nested row for user, password and realm, and a help line at the bottom.
   */
  private LWContainer createProxyPanel()
  {
    LWContainer proxyPanel=new LWContainer(gridBag);
    LWContainer frameAround=new LWContainer(gridBag);

    GroupBoxContainer gbPanel2 = new GroupBoxContainer(proxyCB,frameAround);

    OiCustLibUtils.addComponent(gbPanel2,proxyPanel,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,
                 0,0,0,1,1.0,1.0,
                 new Insets(0,0,0,0));


    // Applies the stored tooltip text now; setcs_proxyTip covers later changes.
    proxyTest.setToolTipValue(proxyTip);
    OiCustLibUtils.addComponent(proxySubTitle,frameAround,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,0,0,1,1.0, 10.0,
                 new Insets(0,FHGAP,0,HGAP));

    OiCustLibUtils.addComponent(proxyServerLbl,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 0,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    // Text fields in this row carry a tiny weight (0.001) against 1.0 for labels, so the fields
    // grow only slightly with the panel.
    OiCustLibUtils.addComponent(proxyServerTxt,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 1,1,2,1,0.001,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(proxyPortLbl,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 3,1,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(proxyPortTxt,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 3,1,GridBagConstraints.RELATIVE,1,0.001,1.0,
                 new Insets(0,90,VGAP,HGAP));

     // REMAINDER puts the button at the end of the server row, with no right inset so it sits
     // against the frame edge.
     OiCustLibUtils.addComponent(proxyTest,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 6,1,GridBagConstraints.REMAINDER,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,0));

    OiCustLibUtils.addComponent(proxyExcludeLbl,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 0,2,GridBagConstraints.RELATIVE,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));

    OiCustLibUtils.addComponent(proxyExcludeTxt,frameAround,gridBag,gbc,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 1,2,GridBagConstraints.REMAINDER,1,0.001,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));


    // A separate GridBagLayout and constraints object give the credentials row its own columns,
    // independent of the server and port columns of frameAround.
    GridBagLayout  g = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    LWContainer linePanel=new LWContainer(g);

    OiCustLibUtils.addComponent(proxyUserLbl,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 0,0,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,0));


    OiCustLibUtils.addComponent(proxyUserTxt,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
                 1,0,1,1,0.001,1.0,
                 new Insets(0,15,VGAP,HGAP));

    OiCustLibUtils.addComponent(proxyPswdLbl,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 2,0,1,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,0));

    OiCustLibUtils.addComponent(proxyPswdTxt,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 3,0,1,1,0.001,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));


    OiCustLibUtils.addComponent(proxyRealmLbl,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 4,0,GridBagConstraints.RELATIVE,1,1.0,1.0,
                 new Insets(0,FHGAP,VGAP,0));

    OiCustLibUtils.addComponent(proxyRealmTxt,linePanel,g,c,
                 GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                 6,0,GridBagConstraints.REMAINDER,1,0.001,1.0,
                 new Insets(0,FHGAP,VGAP,HGAP));


   // The whole credentials row is added as a single cell in row 3 of frameAround, with zero insets
   // because its parts carry their own.
   OiCustLibUtils.addComponent(linePanel,frameAround,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,3,0,1,1.0,1.0,
                 new Insets(0,0,0,0));

    OiCustLibUtils.addComponent(proxyAdditionalHelp,frameAround,gridBag,gbc,
                 GridBagConstraints.BOTH,GridBagConstraints.EAST,
                 0,4,0,1,1.0,1.0,
                 new Insets(0,0,0,0));
    // Only these two fields are wired to keyReleased, so typing in the other proxy fields never
    // changes the button state.
    proxyServerTxt.addKeyListener(this);
    proxyPortTxt.addKeyListener(this);

    return proxyPanel;
   }

   /**
    * Recomputes the Test Proxy button after each key release in the server or port field; events
    * from other sources are ignored by the instanceof check.
    */
   public void keyReleased(KeyEvent e)
   {
     if( !(e.getSource() instanceof LWTextField) ) return;

     // the Test Proxy button is enabled only once server and port are filled in
     if( proxyServerTxt.getTextLength() >= MIN_FIELD_LENGTH &&
         proxyPortTxt.getTextLength()   >= MIN_FIELD_LENGTH )
       proxyTest.setEnabled(true);
     else
       proxyTest.setEnabled(false);
   }
   /**
    * Packs the arguments with a fixed URL into Properties and lets TestProxy try the connection.
    * It returns true only when testConnection returns TestProxy.HTTP_OK; any other status or a
    * thrown exception is shown as proxyError plus detail, and false is returned.
    */
   public boolean testProxy(String phost, String pport, String donotProxy, String puser, String ppassword, String prealm, String tout)
   {
     boolean stat=false;

      Properties params  = new Properties();
      params.setProperty("URL","http://www.vendor.example");
      params.setProperty("ProxyHost",phost);
      params.setProperty("ProxyPort",pport);
      params.setProperty("User",puser);
      params.setProperty("Password",ppassword);
      params.setProperty("Realm",prealm);
      params.setProperty("DonotProxy",donotProxy);
      params.setProperty("Timeout",tout);


      // Starts empty so the comparison below works on a real value only after testConnection
      // returns.
      String returned="";
      TestProxy  tp = new TestProxy(params);

      try{
          returned = tp.testConnection();

          if( !returned.equals(TestProxy.HTTP_OK))
              showErrorMessage(getcs_proxyError()+" "+returned);
          else
            stat=true;

        } catch(Exception ex){
          // Any exception from the test is reported with its localized message instead of
          // propagating, so callers see just false.
          showErrorMessage(getcs_proxyError()+" "+ex.getLocalizedMessage());
        }

      return stat;
   }

   /**
    * Checks run in a fixed order and the first failure shows one message and returns false, so the
    * user sees one error at a time. The live test runs only after every check passes, and success
    * is announced here while failures are announced inside the public testProxy.
    */
   private boolean testProxy()
   {
     // test if required fields are not empty and port is a number
     if(getEM_PROXYHOST().length()==0){
        showErrorMessage(getcs_fieldEntryError()+
          " \""+  getcs_proxyServerPrompt()+"\"");
      return false;
    }

     if(getEM_PROXYPORT().length()==0){
       showErrorMessage(getcs_fieldEntryError()+
         " \""+  getcs_proxyPortPrompt()+"\"");
      return false;
     }
    try{
       // Only checks that the port parses as an int: "8080" passes, "80a" or "80 80" fails with
       // the port prompt named in the message.
       Integer.parseInt(getEM_PROXYPORT());
    }catch(Exception invalidNumbers){
      showErrorMessage(getcs_fieldEntryError()+
             " \""+
              getcs_proxyPortPrompt()+"\"");
      return false;
    }

    // A user name requires a password; a password without a user is not rejected here.
    if(getEM_PROXYUSER().length()>0 &&
       getEM_PROXYPASSWORD().length()==0){
       showErrorMessage(getcs_fieldEntryError()+
         " \""+  getcs_proxyPasswordPrompt()+"\"");
      return false;
    }
    // A realm requires a user name, so a realm alone is refused before any connection attempt.
    if(getEM_PROXYREALM().length()>0 &&
       getEM_PROXYUSER().length()==0){
       showErrorMessage(getcs_fieldEntryError()+
         " \""+  getcs_proxyRealmPrompt()+"\"");
      return false;
    }

    boolean stat = testProxy(getEM_PROXYHOST(),
                             getEM_PROXYPORT(),
                             getEM_DONTPROXYFOR(),
                             getEM_PROXYUSER(),
                             getEM_PROXYPASSWORD(),
                             getEM_PROXYREALM(),
                             getcs_proxyTimeout()
                             );
    // Success alert shown only here; a false result has already produced its error alert.
    if(stat){
      Alert alert = new Alert(getcs_successMsg(), 2, 1);
      alert.setTitle(getcs_successTitle());
      alert.runAlert();
    }

    return stat;

   }

   /**
    * Does not check the event source; proxyTest is the only component this class registers for
    * action events, and the boolean result is dropped.
    */
   public void actionPerformed(ActionEvent e) {
    testProxy();
  }

   //itemStateChanged
    public void  itemStateChanged(ItemEvent e)  {

      // Any change other than SELECTED, such as DESELECTED, turns the group off.
      boolean  isSet = (e.getStateChange() == ItemEvent.SELECTED);

      if      (e.getSource() == metalinkCB)  makeSelection(METALINK_BOX, isSet);
      else if (e.getSource() == proxyCB)  makeSelection(PROXY_BOX, isSet);
      else if (e.getSource() == emailCB)  makeSelection(EMAIL_BOX, isSet);
    }

  /**
   * Enables or disables the fields of one group and sets its checkbox to match. Turning a group
   * off also empties its fields, and for the proxy group disables Test Proxy; turning it on leaves
   * the button as is until keyReleased sees enough text.
   */
  public void makeSelection(int number, boolean is_Selected)
  {
    if(number==METALINK_BOX) //metalink box
    {
      metaUserTxt.setEnabled(is_Selected);
      metaPswdTxt.setEnabled(is_Selected);

      // Setting the checkbox here keeps it in step when the call comes from setb_ setters or the
      // constructor rather than a click.
      metalinkCB.setState(is_Selected);
      if(!is_Selected)
      {
        metaUserTxt.setText("");
        metaPswdTxt.setText("");
      }
    }
    else if(number==PROXY_BOX)// proxy box
    {
      proxyServerTxt.setEnabled(is_Selected);
      proxyPortTxt.setEnabled(is_Selected);
      proxyExcludeTxt.setEnabled(is_Selected);
      proxyUserTxt.setEnabled(is_Selected);
      proxyPswdTxt.setEnabled(is_Selected);
      proxyRealmTxt.setEnabled(is_Selected);

      proxyCB.setState(is_Selected);

      if(!is_Selected){
        proxyServerTxt.setText("");
        proxyPortTxt.setText("");
        proxyExcludeTxt.setText("");
        proxyUserTxt.setText("");
        proxyPswdTxt.setText("");
        proxyRealmTxt.setText("");
        // is_Selected is false in this branch, so the button is always disabled here.
        proxyTest.setEnabled(is_Selected);
      }
    }

    else if(number==EMAIL_BOX) //email box
    {
      emailServer.setEnabled(is_Selected);
      emailAddress.setEnabled(is_Selected);

      emailCB.setState(is_Selected);
      if(!is_Selected)
      {
        emailServer.setText("");
        emailAddress.setText("");
      }
    }
  }

  /**
   * Returns false at the first problem after showing its message: a selected metalink group needs
   * both user and password, then a selected proxy group must pass the full private testProxy,
   * including a live connection attempt and its alerts.
   */
  public boolean validateInputUnused()
  {
    // required fields of a selected box must not be empty
    if(getb_metalinkSelected())
    {
      if(gets_metalinkUser().length() == 0){
        showErrorMessage(getcs_fieldEntryError()+
	      " \""+  getcs_usernamePrompt()+"\"");
        return false;
       }
    if (gets_metalinkPassword().length() == 0){
        showErrorMessage(getcs_fieldEntryError()+
	      " \""+  getcs_passwordPrompt()+"\"");
        return false;
    }

  }
  if(getb_proxySelected())
  {
    if(!testProxy()) return false;
  }
  return true;
}

  /**
   * Opens the dialog with setDialog, writes one line per label, message, checkbox state and field
   * value, and must finish with endDialog; the "TRUE" and "FALSE" second arguments are passed
   * through to argLine unchanged.
   */
  private void makeLibProps(String dialogName)
  {
    OiCustLibUtils.setDialog(dialogName);
    OiCustLibUtils.argLine("cs_configPageTitle", "FALSE", getcs_optPageTitle());
    OiCustLibUtils.argLine("cs_optPageDesc", "FALSE", getcs_optPageDesc());

    OiCustLibUtils.argLine("cs_errorTitle", "FALSE", getcs_errorTitle());
    OiCustLibUtils.argLine("cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
    OiCustLibUtils.argLine("cs_proxyError", "FALSE", getcs_proxyError());

    OiCustLibUtils.argLine("cs_emailDesc","FALSE", getcs_emailDesc());
    OiCustLibUtils.argLine("cs_emailCBLbl","FALSE", getcs_emailCBLbl());
    OiCustLibUtils.argLine("cs_emailServerPrompt","FALSE", getcs_emailServerPrompt());
    OiCustLibUtils.argLine("cs_emailAddressPrompt","FALSE", getcs_emailAddressPrompt());

    // Boolean.toString gives "true" or "false", upper-cased to "TRUE" or "FALSE" before
    // argBoolLine receives it.
    OiCustLibUtils.argBoolLine("b_emailSelected", getb_emailSelected().toString().toUpperCase());
    OiCustLibUtils.argLine("s_emailServer", "TRUE", gets_emailServer());
    OiCustLibUtils.argLine("s_emailAddress", "TRUE", gets_emailAddress());

    OiCustLibUtils.argLine("cs_metalinkDesc", "FALSE", getcs_metalinkDesc());
    OiCustLibUtils.argLine("cs_metaCBLbl", "FALSE", getcs_metaCBLbl());

    OiCustLibUtils.argLine("cs_usernamePrompt", "FALSE", getcs_usernamePrompt());
    OiCustLibUtils.argLine("cs_passwordPrompt", "FALSE", getcs_passwordPrompt());

    OiCustLibUtils.argBoolLine("b_metalinkSelected", getb_metalinkSelected().toString().toUpperCase());
    OiCustLibUtils.argLine("s_metalinkUser", "TRUE", gets_metalinkUser());
    OiCustLibUtils.argLine("s_metalinkPassword", "TRUE", gets_metalinkPassword());

    // proxy
    OiCustLibUtils.argLine("cs_proxyDesc", "FALSE", getcs_proxyDesc());
    OiCustLibUtils.argLine("cs_proxyCBLbl", "FALSE", getcs_proxyCBLbl());
    OiCustLibUtils.argLine("cs_proxyServerPrompt", "FALSE", getcs_proxyServerPrompt());
    OiCustLibUtils.argLine("cs_proxyPortPrompt", "FALSE", getcs_proxyPortPrompt());
    OiCustLibUtils.argLine("cs_noProxyForPrompt", "FALSE", getcs_noProxyForPrompt());
    OiCustLibUtils.argLine("cs_proxyUserPrompt", "FALSE", getcs_proxyUserPrompt());
    OiCustLibUtils.argLine("cs_proxyPasswordPrompt", "FALSE", getcs_proxyPasswordPrompt());
    OiCustLibUtils.argLine("cs_proxyRealmPrompt", "FALSE", getcs_proxyRealmPrompt());
    OiCustLibUtils.argLine("cs_proxyTimeout", "FALSE", getcs_proxyTimeout());
    OiCustLibUtils.argLine("cs_successTitle", "FALSE", getcs_successTitle());
    OiCustLibUtils.argLine("cs_successMsg", "FALSE", getcs_successMsg());
    OiCustLibUtils.argLine("cs_proxyTest","FALSE", getcs_proxyTest());
    OiCustLibUtils.argLine("cs_proxyTip", "FALSE", getcs_proxyTip());
    OiCustLibUtils.argLine("cs_proxyAdditionalHelp", "FALSE", getcs_proxyAdditionalHelp());

    OiCustLibUtils.argBoolLine("b_proxySelected", getb_proxySelected().toString().toUpperCase());
    OiCustLibUtils.argLine("EM_PROXYHOST", "TRUE", getEM_PROXYHOST());
    OiCustLibUtils.argLine("EM_PROXYPORT", "TRUE", getEM_PROXYPORT());
    OiCustLibUtils.argLine("EM_DONTPROXYFOR", "TRUE", getEM_DONTPROXYFOR());
    OiCustLibUtils.argLine("EM_PROXYUSER", "TRUE", getEM_PROXYUSER());
    OiCustLibUtils.argLine("EM_PROXYPASSWORD","TRUE", getEM_PROXYPASSWORD());
    OiCustLibUtils.argLine("EM_PROXYREALM","TRUE", getEM_PROXYREALM());


    // Closes the dialog opened by setDialog at the start of this method.
    OiCustLibUtils.endDialog();
  }



  /**
   * Shows the panel in a 600 by 400 frame, writes its properties, and exits with status 0
   * afterwards only when an argument equals "makeResources", ignoring case.
   */
  public static void main(String[] args)
  {
    BufferedFrame f=new BufferedFrame();
    OiOptionalConfiguration pnl=new OiOptionalConfiguration();
    pnl.setBackground(Color.gray);
    f.add(pnl);
    f.setSize(600,400);
    f.show();

    // Runs after show, so the values written are the panel's defaults, with all three groups
    // turned off.
    pnl.makeLibProps(DIALOG_NAME);

    // Any one matching argument is enough; with none the frame stays open.
    for (int i=0; i < args.length; i++) {
      if (args[i].equalsIgnoreCase("makeResources")) System.exit(0);
    }
  }

}
