/*
 * Shows a wizard page that collects the host, port, service/SID and SYS password of an existing
 * database, plus the two datafile locations for the repository tablespaces. Each key released in a
 * connect field checks all four fields and enables the prefill button only when each holds enough
 * characters. Pressing the button opens a connection and looks up one existing datafile path. It
 * then fills both location fields from that path's directory and shows a warning. Labels and
 * messages sit in fields with get/set pairs, and most setters ignore null or blank text. main
 * shows the panel in a frame and writes every label, message and entry value out as a property
 * through OiCustLibUtils.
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
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;

public class OiNoSeedMinConfig extends OiifpWizPanel implements ItemListener, ActionListener
{
   /* Class variables
   */
   private static final int HGAP = 5;
   private static final int VGAP = 5;
   /**
    * Used as the left inset of every prompt, filler and button row in both group boxes, so all
    * rows start at the same indent.
    */
   private static final int FHGAP = 24;   // Width from formPanel to left edge.

   /**
    * main passes this name to makeLibProps, which hands it to OiCustLibUtils.setDialog before any
    * property line is written.
    */
   private static final String DIALOG_NAME = "OiNoSeedMinConfig";
   private static final String DIALOG_DEFAULT_TITLE = "Specify Database Configuration";

   /**
    * Paints the whole panel with the inherited _markColor; unmarkDialogTitle reverses it by
    * restoring the library's default background.
    */
   public void markDialogTitle()
   {
      super.setBackground(_markColor);
   }
   public void unmarkDialogTitle()
   {
      super.setBackground(OiCustLibUtils._defaultBackgroundColor);
   }

   /**
    * Both delegate straight to the superclass title label; unlike most setters here there is no
    * blank check, so null or empty text is passed through.
    */
   public void  setcs_configPageTitle(String text) { super.setTitleLabel(text);}
   public String getcs_configPageTitle()            {  return super.getTitleLabel(); }

   /* TODO RESOURCE:  cs_configPageDesc - Subtitle of "OiNoSeedMinConfig" dialog.
   */
   private MultiLineLabel dlgSubTitleLbl =
       OiCustLibUtils.mkMllLabel("Specify configuration necessary for repository " + "creation on an existing database.");
   public void markDlgSubTitleLbl()
   {
      dlgSubTitleLbl.setBackground(_markColor);
   }
   public void unmarkDlgSubTitleLbl()
   {
      dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
   }
   public String getcs_configPageDesc()          {return dlgSubTitleLbl.getText();}
   /**
    * Null or whitespace-only text is ignored, so a call with "  " keeps the current subtitle
    * instead of blanking it.
    */
   public void setcs_configPageDesc(String txt){if (txt!=null && txt.trim().length() > 0) dlgSubTitleLbl.setText(txt);}

   /* TODO RESOURCE:  cs_connectionPanelName - Connect group box.
   */
   private LWLabel lblConnectionPanel = OiCustLibUtils.mkLabel("Management Repository");
   public void  setcs_connectionPanelName(String txt) { if (txt!=null && txt.trim().length() > 0) lblConnectionPanel.setText(txt);}
   public String getcs_connectionPanelName()           { return lblConnectionPanel.getText(); }

   /* TODO RESOURCE:  s_hostTxt - Entry for hostname.
   */
   private LWTextField hostTxt = new LWTextField();
   /* TODO RESOURCE:  s_portTxt - Entry for database port.
   */
   private LWTextField portTxt = new NumberTextField();
   /* TODO RESOURCE:  s_sidTxt - Entry for SID.
   */
   private LWTextField sidTxt = new LWTextField();

   /* TODO RESOURCE:  cs_hostPrompt - Prompt for repository host.
   */
   private LWLabel hostPrompt =  OiCustLibUtils.mkLabel("Repository H&ostname:", hostTxt);
   public String getcs_hostPrompt()                {return hostPrompt.getText(); }
   /**
    * The null and blank handling for prompts is left to OiCustLibUtils.setText rather than done
    * inline as in the entry setters.
    */
   public void setcs_hostPrompt(String txt)        { OiCustLibUtils.setText(hostPrompt,txt);}

   /* TODO RESOURCE:  cs_portPrompt - Prompt for repository port.
   */
   private LWLabel portPrompt =  OiCustLibUtils.mkLabel("Po&rt:", portTxt);
   public String getcs_portPrompt()                { return portPrompt.getText();}
   public void setcs_portPrompt(String txt)        { OiCustLibUtils.setText(portPrompt,txt); }

   /* TODO RESOURCE:  cs_sidPrompt - Prompt for repository service/SID.
   */
   private LWLabel sidPrompt =  OiCustLibUtils.mkLabel("S&ervice/SID:", sidTxt);
   public String getcs_sidPrompt()                 { return sidPrompt.getText();}
   public void   setcs_sidPrompt(String txt)         { OiCustLibUtils.setText(sidPrompt, txt);}

   /* TODO RESOURCE:  s_hostTxt - Entry for hostname.
   */
   public void sets_hostTxt(String txt)  {if (txt!=null && txt.trim().length() > 0) hostTxt.setText(txt);}
   /**
    * Returns the raw, untrimmed text, and gets_dbConnect, checkAccessValid and mkDefaultDirectory
    * all use it as is, so stray spaces end up in the connect string.
    */
   public String gets_hostTxt()          { return hostTxt.getText(); }

   /* TODO RESOURCE:  s_portTxt - Entry for database port.
   */
   public void sets_portTxt(String txt) { if (txt!=null && txt.trim().length() > 0) portTxt.setText(txt);}
   /**
    * Returns text, not a number; the port is only ever concatenated into a connect string.
    */
   public String gets_portTxt()          {  return portTxt.getText(); }

   /* TODO RESOURCE:  s_sidTxt - Entry for service/SID.
   */
   public void sets_sidTxt(String txt) { if (txt!=null && txt.trim().length() > 0) sidTxt.setText(txt);}
   public String gets_sidTxt()          {  return sidTxt.getText(); }

   /* Combined host, port and SID prompts for error messages.
   */
   public String getcs_dbConnectPrompt() { return "\"" + getcs_hostPrompt() + "\" \"" + getcs_portPrompt() + "\" \"" + getcs_sidPrompt() + "\"";}

   /* TODO RESOURCE:  s_sysPassword - Entry for database SYS password.
   */
   private LWTextField dbTxt_2 = new LWPasswordText();
   /**
    * Because of the blank check, a blank value cannot clear a password that is already in the
    * field.
    */
   public void sets_sysPassword(String txt)    {if (txt!=null && txt.trim().length() > 0) dbTxt_2.setText(txt);}
   /**
    * Read afresh by checkConnect on every attempt and written out by makeLibProps like the other
    * entry values.
    */
   public String gets_sysPassword()            {  return dbTxt_2.getText();}

   /* TODO RESOURCE:  cs_dbPasswordPrompt - Prompt for Sys password.
   */
   private LWLabel dbPrompt2 =  OiCustLibUtils.mkLabel("SYS Pass&word:", dbTxt_2 );
   /**
    * Used by checkAccessValid to name the password field when it is empty.
    */
   public String getcs_dbPasswordPrompt()              { return dbPrompt2.getText();}
   public void   setcs_dbPasswordPrompt(String txt)    { OiCustLibUtils.setText(dbPrompt2,txt);}

   /**
    * Colon form: host "db1", port "1521" and SID "repo" give "db1:1521:repo". checkConnect tries
    * this form first.
    */
   public String gets_dbConnect()          {  return "" + gets_hostTxt() + ":" +  gets_portTxt() + ":" +  gets_sidTxt() ;}
   /**
    * Service form: the same input gives "//db1:1521/repo". checkConnect tries it only after the
    * colon form throws.
    */
   public String gets_dbConnectService() {  return "//" + gets_hostTxt() + ":" +  gets_portTxt() + "/" + gets_sidTxt() ;}

   /* TODO RESOURCE:  cs_tablespacePanelName - Tablespace group box.
   */
   private LWLabel lblTableSpace =  OiCustLibUtils.mkLabel("New Tablespaces");
   /**
    * Title of the group box built in createTablespacePanel.
    */
   public void setcs_tablespacePanelName(String txt) { if (txt!=null && txt.trim().length() > 0) lblTableSpace.setText(txt);}
   public String getcs_tablespacePanelName()          {return lblTableSpace.getText(); }

   /**
    * Explanatory heading placed in row 0 of the tablespace box, above the prefill button.
    */
   private MultiLineLabel tblHeading = OiCustLibUtils.mkMllLabel("Two tablespaces will be created to store Management " + "Repository schema objects. Specify the locations for their datafiles.");
   public void markTblHeading()
   {
      tblHeading.setBackground(_markColor);
   }
   public void unmarkTblHeading()
   {
      tblHeading.setBackground(OiCustLibUtils._defaultBackgroundColor);
   }
   /**
    * Ignores null or blank text, so the default heading survives an empty resource value.
    */
   public void setcs_tblHeading(String txt) {if (txt!=null && txt.trim().length() > 0) tblHeading.setText(txt);}
   public String getcs_tblHeading()         {return tblHeading.getText(); }


   /* TODO RESOURCE:  s_tblLocation - Entry for management tablespace location.
   */
   private LWTextField tblTxt_1 = new LWTextField();
   /**
    * Second location field, for the configuration data tablespace. Prefill writes it through
    * sets_ecmLocation.
    */
   private LWTextField tblTxt_2 = new LWTextField();
   /**
    * Prefill writes through this setter too, so an empty prefilled value leaves whatever the user
    * had typed.
    */
   public void sets_tblLocation(String txt)  {if (txt!=null && txt.trim().length() > 0) tblTxt_1.setText(txt);}
   public String gets_tblLocation()           {  return tblTxt_1.getText(); }
   /**
    * Same blank rule as sets_tblLocation, applied to the second location field.
    */
   public void sets_ecmLocation(String txt)  {if (txt!=null && txt.trim().length() > 0) tblTxt_2.setText(txt);}
   public String gets_ecmLocation()           {  return tblTxt_2.getText(); }

   /* TODO RESOURCE:  cs_tblPrompt - Prompt for management tablespace location.
   */
   private LWLabel tblPrompt1 = OiCustLibUtils.mkLabel("&Management Tablespace Location:", tblTxt_1);
   /**
    * Used by checkAccessValid to name the first location field when it is empty.
    */
   public String getcs_tblPrompt()           {  return tblPrompt1.getText();}
   public void setcs_tblPrompt(String txt)   { OiCustLibUtils.setText(tblPrompt1,txt); }

   /* TODO RESOURCE:  cs_ecmPrompt - Prompt for ECM.
   */
   private LWLabel ecmPrompt2 = OiCustLibUtils.mkLabel("Configuration &Data Tablespace Location:", tblTxt_2);
   /**
    * Used by checkAccessValid to name the second location field when it is empty.
    */
   public String getcs_ecmPrompt()           {  return ecmPrompt2.getText();}
   public void setcs_ecmPrompt(String txt)   { OiCustLibUtils.setText(ecmPrompt2,txt); }

   /* TODO RESOURCE:  cs_prefillButton - Label of the prefill button.
   */
   private PushButton prefill = OiCustLibUtils.mkButton("Prefill &Tablespace locations");
   /**
    * The label goes through OiCustLibUtils.setText, the same helper the prompts use.
    */
   public void setcs_prefillButton(String txt)   { OiCustLibUtils.setText(prefill,txt); }
   /**
    * Written out by makeLibProps as the button label property.
    */
   public String getcs_prefillButton()           {  return prefill.getLabel();}

   /* TODO RESOURCE:  cs_prefillTip - Help message for prefill button.
   */
   private static String prefillTip = "Prefill specified tables";
   /**
    * Writes the tooltip straight onto the button. createTablespacePanel calls this with the static
    * default prefillTip.
    */
   public void setcs_prefillTip(String txt)   { if (txt!=null && txt.trim().length() > 0) prefill.setToolTipValue(txt); }
   /**
    * Casts the stored tooltip value back to String; it holds whatever the last successful
    * setcs_prefillTip call stored.
    */
   public String getcs_prefillTip()           {  return (String) prefill.getToolTipValue();}

   /* TODO RESOURCE:  cs_prefillUnavailableError - Tablespace location unavailable error.
   */
   private static String prefillUnavailableError = "Failed to obtained Tablespace Information from Specified Database Connection.";
   /**
    * Static, so a value set through the setter changes the message for every instance of the
    * panel.
    */
   public String getcs_prefillUnavailableError() { return prefillUnavailableError; }
   /**
    * Shown by checkExistingSysauxTbs when neither query yields exactly one datafile and no SQL
    * error occurred.
    */
   public void setcs_prefillUnavailableError(String txt) {if (txt!=null && txt.trim().length() > 0) prefillUnavailableError = txt; }

   /* TODO RESOURCE:  cs_prefillExecError - Database connection error.
   */
   private static String prefillExecError = "Database Connection Parameters are invalid. ";
   /**
    * Used as a prefix: runQuery and checkConnect append the exception's localized message, and the
    * trailing space keeps the two apart.
    */
   public String getcs_prefillExecError() { return prefillExecError; }
   public void setcs_prefillExecError(String txt) {if (txt!=null && txt.trim().length() > 0) prefillExecError = txt; }

   /* TODO RESOURCE:  cs_fieldEntryError - Field is blank error.
   */
   private static String fieldEntryError = "The valid data entry is required for:";
   /**
    * checkAccessValid follows this text with the quoted prompt of the first empty field.
    */
   public String getcs_fieldEntryError() { return fieldEntryError; }
   public void setcs_fieldEntryError(String txt) {if (txt!=null && txt.trim().length() > 0) fieldEntryError = txt; }

   /* TODO RESOURCE:  cs_errorTitle - Title for all error dialogs.
   */
   private static String errorTitle = "Validation Error";
   /**
    * Shared by every alert opened through showErrorMessage.
    */
   public String getcs_errorTitle() { return errorTitle; }
   public void setcs_errorTitle(String txt) {if (txt!=null && txt.trim().length() > 0) errorTitle = txt; }
   /*warningTitle*/
   private static String warningTitle = "Verify Tablespace";
   /**
    * Shared by every alert opened through showWarningMessage.
    */
   public String getcs_warningTitle() { return warningTitle; }
   public void setcs_warningTitle(String txt) {if (txt!=null && txt.trim().length() > 0) warningTitle = txt; }

   /* TODO RESOURCE:  cs_asmWarning  - ASM should be used warning.
   */
   private static String asmWarning =  "The Database on the Repository Host {0} is configured " +
         "to use Management and ECM tablespaces via Automatic Storage " +
         "Management (ASM). Please enter the ASM specifications to " +
         "use for tablespaces, or consult your Database Administrator " +
         "for assistance.";
   /**
    * The text holds a {0} placeholder. checkExistingSysauxTbs fills it through
    * OiCustLibUtils.getMessage with the entered host name.
    */
   public String getcs_asmWarning()  { return asmWarning; }
   public void   setcs_asmWarning(String txt)  { if (txt!=null && txt.trim().length() > 0) asmWarning = txt; }

   /**
    * Has placeholders {0}, {1} and {2}; checkExistingSysauxTbs passes the host name three times,
    * so each spot shows the same host.
    */
   private static String rawWarning =  "The tablespace locations on this form are pre-filled under the assumption that the " +
                                       "filesystem on the Repository Host {0} is being used. " +
                                       "In case if filesystem is being used, Please make sure that specified PATHs are created " +
                                       "on the Repository Host {1}. If the Raw Devices are used on the Repository Host {2} instead " +
                                       "of its filesystem, Please provide the tablespace locations with required Raw Device specifications.";
   /**
    * Shown after a non-ASM prefill, once both location fields hold file paths.
    */
   public String getcs_rawWarning()  { return rawWarning; }
   public void   setcs_rawWarning(String txt)  { if (txt!=null && txt.trim().length() > 0) rawWarning = txt; }

   /* TODO RESOURCE:  cs_asmDeviceType  - Device type on ASM disk.
   */
   private static String asmDeviceType =  "< ASM DISK >";
   /**
    * checkExistingSysauxTbs overwrites this static with the ASM base path. After one ASM prefill,
    * every instance and makeLibProps see that path instead of the default.
    */
   public String getcs_asmDeviceType()  { return asmDeviceType; }
   public void   setcs_asmDeviceType(String txt)  { if (txt!=null && txt.trim().length() > 0) asmDeviceType = txt; }


   /* Instance variables
   */
    private GridBagLayout gridBag = new GridBagLayout();
    /**
     * One layout object and one constraints object are reused for mainPanel and for every nested
     * container the constructor builds.
     */
    private GridBagConstraints gbc = new GridBagConstraints();
    /**
     * keyReleased keeps prefill disabled until the password has at least 5 characters.
     * checkAccessValid only demands that it be non-empty.
     */
    private static final int MIN_PASSWORD_LENGTH = 5;
    /**
     * Lists the datafile paths of the SYSAUX tablespace. runQuery reads only the FILE_NAME column,
     * so any replacement query must return that column.
     */
    private static final String fileNameQry="Select FILE_NAME from DBA_DATA_FILES where " +
                                            "TABLESPACE_NAME='SYSAUX'";
    /**
     * Fallback run when the SYSAUX query returns zero or several paths; it looks up the USERS
     * tablespace the same way.
     */
    private static final String altFileNameQry="Select FILE_NAME from DBA_DATA_FILES where " +
                                            "TABLESPACE_NAME='USERS'";
    /**
     * Opens an alert titled with errorTitle and runs it. It differs from showWarningMessage only
     * in its second constructor argument and its title.
     */
    public void showErrorMessage(String msg)
    {
       Alert alert = new Alert(msg, 1, 1);
       alert.setTitle(this.getcs_errorTitle());
       alert.runAlert();
    }
    /**
     * Used once per prefill to show either the ASM or the filesystem warning.
     */
    public void showWarningMessage(String msg)
    {
       Alert alert = new Alert(msg, 2, 1);
       alert.setTitle(this.getcs_warningTitle());
       alert.runAlert();
    }
    /*********************
    * Class Constructors *
    *********************/

    /**
     * Default Constructor.
     */
    public OiNoSeedMinConfig()
    {
       // Starts with the default title; setcs_configPageTitle can replace it later.
       super(DIALOG_DEFAULT_TITLE);
       mainPanel.setLayout(gridBag);
       // Both boxes are built before either is added. createTablespacePanel also leaves the
       // prefill button disabled.
       LWContainer dbPanel      = createDbConnectPanel();
       LWContainer tblPanel     = createTablespacePanel();

       // The two addComponent calls differ only in the coordinate argument 0 versus 1, which
       // stacks the tablespace box under the connect box.
       OiCustLibUtils.addComponent(dbPanel, mainPanel, gridBag, gbc,
                                   1, GridBagConstraints.EAST, 0, 0,
                                   GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,VGAP,HGAP));
       OiCustLibUtils.addComponent(tblPanel, mainPanel, gridBag,gbc,
                                   1, GridBagConstraints.EAST, 0, 1,
                                   GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,VGAP,HGAP));

      // Registered last, so a click reaches actionPerformed only once the button exists in its box
      // and keyReleased has enabled it.
      prefill.addActionListener(this);
    }
    /**
     * Wraps the subtitle label alone in a new container laid out by the shared gridBag.
     */
    private LWContainer createTitlePanel() {
      LWContainer panel = new LWContainer(gridBag);
      OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc,
                                  1, GridBagConstraints.NORTHWEST, 0, 0,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,0,0));
      return (panel);
    }

    /**
     * Builds a group box titled by lblConnectionPanel around an inner container. Its rows are
     * host, then port with service/SID, then SYS password, with blank labels as column spacers.
     */
    private LWContainer createDbConnectPanel() {
      LWContainer panel = new LWContainer(gridBag);
      LWContainer frameAround = new LWContainer(gridBag);
      GroupBoxContainer boxAround  = new GroupBoxContainer(lblConnectionPanel, frameAround);
      OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc,
                                  1, GridBagConstraints.NORTHWEST, 0, 0,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,VGAP,HGAP));
      OiCustLibUtils.addComponent(hostPrompt, frameAround, gridBag,gbc,
                                  2, GridBagConstraints.EAST, 0, 0,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      // The negative left inset pulls each entry field toward its prompt, offsetting the FHGAP
      // indent given to the prompt.
      OiCustLibUtils.addComponent(hostTxt, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 1, 0,
                                  GridBagConstraints.RELATIVE, 1, 1.0, 1.0, new Insets(0,-3,VGAP,HGAP));
      // A blank label used only as a spacer, so the host row has the same column extent as the
      // port/SID row below it.
      OiCustLibUtils.addComponent(new LWLabel("   "), frameAround, gridBag,gbc,
                                  2, GridBagConstraints.EAST, 4, 0,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));

      OiCustLibUtils.addComponent(portPrompt, frameAround, gridBag, gbc,
                                  2, GridBagConstraints.EAST, 0, 1,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(portTxt, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 1, 1,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,-3,VGAP,HGAP));
      OiCustLibUtils.addComponent(sidPrompt, frameAround, gridBag,gbc,
                                  2, GridBagConstraints.EAST, 2, 1,
                                  GridBagConstraints.RELATIVE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(sidTxt, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 4, 1,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,VGAP,HGAP));

      OiCustLibUtils.addComponent(dbPrompt2, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 0, 2,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(dbTxt_2, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 1, 2,
                                  GridBagConstraints.RELATIVE, 1, 1.0, 1.0, new Insets(0,-3,VGAP,HGAP));
      OiCustLibUtils.addComponent(new LWLabel("       "), frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 2,2,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      // All four connect fields report to this panel, so keyReleased re-checks the whole set after
      // each key in any of them.
      hostTxt.addKeyListener(this);
      portTxt.addKeyListener(this);
      sidTxt.addKeyListener(this);
      dbTxt_2.addKeyListener(this);

       return (panel);
    }
   // Enables the prefill button once all connect fields hold enough input.
   public void keyReleased(KeyEvent e)
   {
      // Ignores events from any source that is not a text field; every text-field event
      // re-evaluates all four fields, not just the one typed in.
      if (!(e.getSource() instanceof LWTextField))
      {
         return;
      }
      {
         // Thresholds: host 1, port 2, SID 1, password MIN_PASSWORD_LENGTH. For example "a", "15",
         // "x", "abcd" keep prefill disabled, and one more password character enables it. A
         // one-digit port never enables it.
         if (hostTxt.getTextLength() >= 1 &&
             portTxt.getTextLength() >= 2 &&
             sidTxt.getTextLength()  >= 1 &&
             dbTxt_2.getTextLength()   >=  MIN_PASSWORD_LENGTH)
            prefill.setEnabled(true);
         else
            prefill.setEnabled(false);
      }
   }
    /**
     * Lays the box out with a row counter: heading at row 0, filler and prefill button at row 1,
     * the first location at row 2 and the second location at row 3.
     */
    private LWContainer createTablespacePanel()
    {
       LWContainer panel = new LWContainer(gridBag);
       LWContainer frameAround = new LWContainer(gridBag);
       int row = 0;
       GroupBoxContainer boxAround  = new GroupBoxContainer(lblTableSpace, frameAround);
       OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc,
                                   1, GridBagConstraints.NORTHWEST, 0, 0,
                                   GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,0,VGAP,HGAP));

      // row++ places the heading at 0 and leaves row at 1 for the button row.
      OiCustLibUtils.addComponent(tblHeading, frameAround, gridBag, gbc, 1,
                                  GridBagConstraints.EAST, 0, row++,
                                  GridBagConstraints.NONE, 1, 1.0, 10.0,
                                  new Insets(0,FHGAP,VGAP,HGAP));

      // Starts disabled, so a new panel cannot run a query until keyReleased sees enough connect
      // input.
      prefill.setEnabled(false);
      // Routes the static default through the setter, so a blank default would leave the button
      // with no tooltip.
      setcs_prefillTip(prefillTip);
      prefill.setLeftmost(true);

      OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 0, row,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      // The filler and the button share row 1; row++ here moves the counter to 2.
      OiCustLibUtils.addComponent(prefill, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 3, row++,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));

      OiCustLibUtils.addComponent(tblPrompt1, frameAround, gridBag,gbc,
                                  2, GridBagConstraints.EAST, 0, row,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 1, row,
                                  GridBagConstraints.RELATIVE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      // row++ on the last component of a row advances the counter, here from 2 to 3.
      OiCustLibUtils.addComponent(tblTxt_1, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 2, row++,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(ecmPrompt2, frameAround, gridBag,gbc,
                                  2, GridBagConstraints.EAST, 0, row,
                                  GridBagConstraints.BOTH, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
      OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 1, row,
                                  GridBagConstraints.RELATIVE, 1, 1.0, 1.0, new Insets(0,FHGAP,0,HGAP));
      // Leaves row at 4; nothing else is added after this.
      OiCustLibUtils.addComponent(tblTxt_2, frameAround, gridBag, gbc, 2,
                                  GridBagConstraints.EAST, 2, row++,
                                  GridBagConstraints.NONE, 1, 1.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));


       return (panel);
    }
    //ActionListener interface methods
    public void actionPerformed(ActionEvent e)
   {
      // Only the prefill button is handled. The boolean that checkValidAccess returns is dropped,
      // since each failure already showed its own dialog.
      if (e.getSource() == prefill )
      {
         checkValidAccess();
      }
   }

   public void itemStateChanged(ItemEvent e)
   {
      /* Nothing to do
      */
   }

   /**
    * Just delegates to checkExistingSysauxTbs, so true means the connection opened and both
    * location fields were prefilled.
    */
   public boolean checkValidAccess()
   {
      return checkExistingSysauxTbs();
   }

    /**
     * Static, so every instance shares one DBConnect and one connection, and each checkConnect
     * call replaces both.
     */
    private static DBConnect dbcon = null;
    private static Connection con = null;
    /**
     * Reset by every runQuery call. checkExistingSysauxTbs reads it to skip the fallback query and
     * the second dialog after a SQL error.
     */
    private boolean thrownQry = false;
    /**
     * Collects FILE_NAME from every row in order. Two SYSAUX datafiles give a length-2 array, and
     * a SQLException shows the error and returns the initial empty array.
     */
    private String[] runQuery(String qry)
    {
       String[] result = {};
       try
       {
          thrownQry = false;
          ResultSet res  = dbcon.executeQuery(con, qry);
          List<String> resv = new Vector<String>();
          while (res.next())
             resv.add(res.getString("FILE_NAME"));
          // Closes the statement that produced the result set; the shared connection stays open
          // for the fallback query.
          res.getStatement().close();
          // Passing the zero-length array makes toArray return a new array sized to the list.
          result = resv.toArray(result);
       }
       catch(SQLException e)
       {
          thrownQry = true;
          showErrorMessage(getcs_prefillExecError() + e.getLocalizedMessage());
       }
       return result;
    }
    /**
     * Tries to create farPath only when the entered host looks like this machine. Any other host
     * gets farPath back unchanged, because the check and mkdirs act on the local filesystem.
     */
    private String mkDefaultDirectory(String farPath)
    {
       String farHost = this.gets_hostTxt();
       String localHost = null;
       InetAddress localInetAddress = null;
       try
       {
          localInetAddress = InetAddress.getLocalHost();
          localHost = localInetAddress.getHostName();
       }
       catch(UnknownHostException uhe)
       {
          // If the local host name cannot be resolved, no directory work is attempted.
          return farPath;
       }
       // Matches by substring in either direction: entering "db1" while the local name is
       // "db1-node" counts as local. An empty host field matches too, since indexOf("") is 0.
       if (farHost.indexOf(localHost) >= 0 ||
           localHost.indexOf(farHost) >= 0 )
       {
          // An existing directory is returned as is. Otherwise mkdirs also creates any missing
          // parent directories.
          File dir = new File(farPath);
          if (dir.exists())
          {
             return farPath;
          }
          if (dir.mkdirs())
          {
             return farPath;
          }
          //Cant make farPath directory, let us use ORACLE_HOME value
          String oh = OiixEnvironmentOps.getEnv("ORACLE_HOME");
          // With ORACLE_HOME unset or empty, no fallback is possible and the original path is
          // returned.
          if (oh == null || oh.length() == 0)
          {
             return farPath;
          }
          // For ORACLE_HOME "/u01/home" this gives "/u01/home/oradata/". The trailing separator
          // matters because the caller appends file names directly.
          oh += File.separator + "oradata" + File.separator;
          dir = new File(oh);
          if (dir.exists())
          {
             return oh;
          }
          if (dir.mkdirs())
          {
             return oh;
          }

       }
       //The host is different, there are lots of reasons why
       //we can not create directory there.
       //So, just return the farPath
       return farPath;
    }
    /**
     * Connects, finds one existing datafile path, and fills both location fields from its
     * directory. It returns false on any connect or lookup failure, after the matching dialog has
     * already been shown.
     */
    public boolean checkExistingSysauxTbs()
   {
      String[] statusQuery = {};
      // checkConnect has already shown its own error when it fails.
      if (!checkConnect())
         return false;
      statusQuery = runQuery(fileNameQry);
      //No single SYSAUX datafile was found
      //Let us try looking for USERS datafile path
      if (statusQuery.length != 1  && thrownQry == false)
         statusQuery = runQuery(altFileNameQry);
      // Needs exactly one path: zero or several SYSAUX paths fall through to the USERS query. If
      // that also misses, the unavailable message is shown only when no SQL error was already
      // reported.
      if (statusQuery.length != 1)
      {
         if (thrownQry == false)
         {
            showErrorMessage(getcs_prefillUnavailableError());
         }
         return false;
      }
      // Safe to index because the check above guarantees exactly one element.
      String auxPath = statusQuery[0];
      String basePath = "";
      // Keeps everything up to and including the last '/': "/u01/data/sysaux01.dbf" gives
      // "/u01/data/". With no '/', lastIndexOf gives -1 and the result is empty.
      basePath = auxPath.substring(0,auxPath.lastIndexOf("/") +1);
      if (basePath.length() == 0)
         basePath = auxPath.substring(0,auxPath.lastIndexOf("\\") +1);

      String wmsg = "";
      //Datafile names on ASM start with a '+' in their Full Path
      if (basePath.indexOf("+") == 0)
      {
         // For a path such as "+DATA/db/datafile/x", the base "+DATA/db/datafile/" becomes the
         // device type and then both location values, with no file name appended.
         this.setcs_asmDeviceType(basePath);
         this.sets_tblLocation(this.getcs_asmDeviceType());
         this.sets_ecmLocation(this.getcs_asmDeviceType());

         // getMessage fills the placeholders from the array, here the host name in each slot.
         wmsg = OiCustLibUtils.getMessage(this.getcs_asmWarning(),
                                          new String[] { gets_hostTxt(), gets_hostTxt(), gets_hostTxt() });
         showWarningMessage(wmsg);
      }
      //Use the Hostname and System PATH
      //to check if this is NOT remote host
      else
      {
         // mkDefaultDirectory may swap in a local ORACLE_HOME/oradata directory. A base of
         // "/u01/data/" yields "/u01/data/mgmt.dbf" and "/u01/data/mgmt_ecm_depot1.dbf".
         String dirPath = mkDefaultDirectory(basePath);
         this.sets_tblLocation(dirPath +"mgmt.dbf");
         this.sets_ecmLocation(dirPath +"mgmt_ecm_depot1.dbf");

         wmsg = OiCustLibUtils.getMessage(this.getcs_rawWarning() ,
                                          new String[] { gets_hostTxt(), gets_hostTxt(), gets_hostTxt() });
         showWarningMessage(wmsg);
      }

      // Returns true even though a warning was shown. The user is expected to confirm the
      // prefilled locations.
      return true;
   }

   /**
    * Each call closes the previous connection, builds a new DBConnect and stores it and the new
    * connection in static fields that all instances share. The colon form host:port:SID is tried
    * first, then the //host:port/service form. Only the second failure's message reaches the user.
    */
   private boolean checkConnect()
   {
      try
      {
         // A failure to close the old connection is swallowed so that it cannot block opening a
         // new one.
         if (con != null)
            con.close();
      }
      catch (SQLException e)
      {
      }
      try
      {
         // A new DBConnect is built on every call and replaces the shared one.
         dbcon = new DBConnect();
      }
      catch (Exception e)
      {
         showErrorMessage(getcs_prefillExecError() + e.getLocalizedMessage());
         return false;
      }
      try
      {
         // The user name is fixed to SYS; only the password and connect string come from the
         // fields.
         con = dbcon.getConnection("SYS", gets_sysPassword(),  gets_dbConnect());
      }
      catch (Exception e)
      {
         try
         {
            con = dbcon.getConnection("SYS", gets_sysPassword(),  gets_dbConnectService());
         }
         catch (Exception ee)
         {
            showErrorMessage(getcs_prefillExecError() + ee.getLocalizedMessage());
            return false;
         }
      }
      return true;
   }

   /**
    * Checks in order the connect fields, the password, then the two locations, and reports only
    * the first empty one. The checks do not trim, so a lone space passes.
    */
   private boolean checkAccessValid()
   {
      if (gets_hostTxt().length() == 0 || gets_portTxt().length() == 0 || gets_sidTxt().length() == 0)
      {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbConnectPrompt() + "\"");
         return false;
      }
      if (gets_sysPassword().length() == 0)
      {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbPasswordPrompt() + "\"");
         return false;
      }

      if (gets_tblLocation().length() == 0)
      {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_tblPrompt() + "\"");
         return false;
      }
      if (gets_ecmLocation().length() == 0)
      {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_ecmPrompt() + "\"");
         return false;
      }

      // Ends by opening a fresh connection, which also replaces the shared static connection.
      return (checkConnect());
   }

    /**
     * Returns checkAccessValid's result unchanged, including its error dialogs and the new
     * connection it opens.
     */
    public boolean validateInputUnused()
   {
      if (checkAccessValid())
      {
         return true;
      }
      return false;
   }
    /**
     * Takes the OiCustLibUtils Strings and turns them into actual property values in the form of:
     *      <DIALOG_NAME> . <VARIABLE_NAME> = VALUE_OF_VARIABLE .
     */
    private void makeLibProps (String dialogName)
    {
        // Every argLine call sits between setDialog and endDialog. Entry-field values carry the
        // flag "TRUE", while labels and messages carry "FALSE".
        OiCustLibUtils.setDialog(dialogName);

        OiCustLibUtils.argLine ( "cs_configPageTitle", "FALSE", getcs_configPageTitle());

        OiCustLibUtils.argLine ( "cs_configPageDesc", "FALSE", getcs_configPageDesc());

        OiCustLibUtils.argLine ( "cs_errorTitle", "FALSE", getcs_errorTitle());
        OiCustLibUtils.argLine ( "cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
        OiCustLibUtils.argLine ( "cs_prefillExecError", "FALSE", getcs_prefillExecError());
        OiCustLibUtils.argLine ( "cs_prefillUnavailableError", "FALSE", getcs_prefillUnavailableError());

        OiCustLibUtils.argLine ( "cs_connectionPanelName", "FALSE", getcs_connectionPanelName());

        OiCustLibUtils.argLine ( "cs_hostPrompt", "FALSE", getcs_hostPrompt());
        OiCustLibUtils.argLine ( "cs_portPrompt", "FALSE", getcs_portPrompt());
        OiCustLibUtils.argLine ( "cs_sidPrompt", "FALSE", getcs_sidPrompt());
        OiCustLibUtils.argLine ( "s_hostTxt", "TRUE", gets_hostTxt());
        OiCustLibUtils.argLine ( "s_portTxt", "TRUE", gets_portTxt());
        OiCustLibUtils.argLine ( "s_sidTxt", "TRUE", gets_sidTxt());

        OiCustLibUtils.argLine ( "cs_dbPasswordPrompt", "FALSE", getcs_dbPasswordPrompt());
        // Writes the password field's current value as a property, the same way as the other entry
        // fields.
        OiCustLibUtils.argLine ( "s_sysPassword", "TRUE", gets_sysPassword());

        OiCustLibUtils.argLine ( "cs_tablespacePanelName", "FALSE", getcs_tablespacePanelName());

        OiCustLibUtils.argLine ( "cs_tblHeading", "FALSE", getcs_tblHeading());

        OiCustLibUtils.argLine ( "cs_tblPrompt", "FALSE", getcs_tblPrompt());
        OiCustLibUtils.argLine ( "cs_ecmPrompt", "FALSE", getcs_ecmPrompt());

        OiCustLibUtils.argLine ( "s_tblLocation", "TRUE", gets_tblLocation());
        OiCustLibUtils.argLine ( "s_ecmLocation", "TRUE", gets_ecmLocation());

        OiCustLibUtils.argLine ( "cs_prefillButton", "FALSE", getcs_prefillButton());
        OiCustLibUtils.argLine ( "cs_prefillTip", "FALSE", getcs_prefillTip());

        OiCustLibUtils.argLine ( "cs_warningTitle", "FALSE", getcs_warningTitle());
        OiCustLibUtils.argLine ( "cs_asmWarning", "FALSE", getcs_asmWarning());
        OiCustLibUtils.argLine ( "cs_rawWarning", "FALSE", getcs_rawWarning());
        // Written last among the messages; if an ASM prefill ran earlier in this JVM, this
        // property holds that path instead of the default.
        OiCustLibUtils.argLine ( "cs_asmDeviceType", "FALSE", getcs_asmDeviceType());

        OiCustLibUtils.endDialog();
    }

    /**
     * Shows the panel in a 600 by 400 frame, then writes the properties.
     */
    public static void main(String argv[])
    {
        BufferedFrame f = new BufferedFrame();
        OiNoSeedMinConfig pnl = new OiNoSeedMinConfig();

        pnl.setBackground(Color.gray);
        f.add(pnl);
        f.setSize(600, 400);
        f.show();

        // Runs right after show, before any user input, so the values written are the
        // construction-time defaults.
        pnl.makeLibProps(DIALOG_NAME);

         /*validate args
        */
       for (int i = 0; i < argv.length; ++i)
       {
           // Matched ignoring case; any other arguments leave the frame open after the properties
           // are written.
           if (argv[i].equalsIgnoreCase("makeResources"))
           {
               System.exit(0); //if we're making resources return
           }
       }
    }
}
