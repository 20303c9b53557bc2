import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 *
 * Class to provide a default panel for specifying the repository database
 * name, the database file location and the OSDBA and OSOPER unix groups
 * during the basic configuration of the database.
 *
 */

public class OiSeedMinConfig extends OiifpWizPanel
    implements ItemListener, ActionListener
{

    private static final int HGAP = 5; // Default horizontal gap between components
	private static final int VGAP = 5; // Default vertical gap between components
	private static final int FHGAP = 10; // Left gap of the components inside the group boxes
    private static final String DIALOG_NAME = "OiSeedMinConfig"; // Name of dialog
    private static final String DIALOG_DEFAULT_TITLE = "Specify Configuration"; // Default title for seed panel

    /**
     * mark the dialog title background.
     */
    public void markDialogTitle()
    {
        super.setBackground( _markColor );
    }

    /**
     * reset the title background
     */
    public void unmarkDialogTitle() {
        super.setBackground( OiCustLibUtils._defaultBackgroundColor );
    }

    /**
     * The Configuration Page Title. <br> 
     * This sets the dialog title in this case <br>
     * parameter: cs_configPageTitle <br> 
     * required: false <br> 
     *
     * @param text title for the dialog page
     */
    public void setcs_configPageTitle(String text) {
        super.setTitleLabel( text );
    }

    /**
     * get the configuration page title.  (same as dialog name)
     */
    public String getcs_configPageTitle() {
        return super.getTitleLabel();
    }

    private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel("Specify the configuration for the repository database that you are creating.");

    /**
     * mark the subtitle background.
     */
    public void markDlgSubTitleLbl()
    {
        dlgSubTitleLbl.setBackground( _markColor );
    }

    /**
     * reset subtitle background
     */
    public void unmarkDlgSubTitleLbl() {
        dlgSubTitleLbl.setBackground( OiCustLibUtils._defaultBackgroundColor );
    }

    /**
     * The Configuration Page Desc. <br> 
     * This gets the instruction message presented on the dialog<br>
     * parameter: cs_configPageDesc<br> 
     * required: false<br> 
     *
     * @return instruction message presented on the dialog
     */
    public String getcs_configPageDesc()
    {
        return dlgSubTitleLbl.getText();
    }

    /**
     * set instuction message presented on the dialog; null or blank text is ignored.
     * @param txt instruction message presented on the dialog
     */
    public void setcs_configPageDesc(String txt)
    {
        // Null or blank text is ignored, so the default instruction text stays in place.
        if (txt != null && txt.trim().length() > 0)
            dlgSubTitleLbl.setText(txt);
    }

    /**
     * The list of unix group names offered for the OSDBA and OSOPER groups.
     * parameter: sl_groups <br>
     * required: false <br>
     */
    private String[] validGroups ;

    /**
     * constant to represent the string UnixGroups.
     */
    public static final String UNIXGROUPS = "UnixGroups";

    /**
     * 
     * @return get the list of unix group names
     */
    public String[] getsl_groups() {
        return validGroups;
    }

    /**
     * set the list of unix group names and select the first one in both combo boxes. <br>
     */
    public void setsl_groups(String[] groups) {
        // A null or empty array is ignored, and the previous list and selections are kept. The
        // array is stored and returned by reference, so later changes to it by the caller show
        // through getsl_groups.
        if (groups != null && groups.length > 0) {
            validGroups = groups;
            grpTxt_1.setItems( validGroups );
            grpTxt_2.setItems( validGroups );
            // Both boxes start on the first group. An admin or operator group set earlier is lost.
            grpTxt_1.select(0);
            grpTxt_2.select(0);
        }
    }

    /**
     * Directory Selection Dialog to allow
     * the user to choose a Directory
     * 
     * */
	private OiifmDirectoryDlg m_oDirDlg		= null;
	private OiipgFileSystem	  m_oFS 		= new OiipgFileSystem();

    /**
     *Input: cs_chooseDirectoryPrompt<br>
     *String constant for choose directory prompt.<br>
     *Optional
     */
    private String chooseDir =  "Choose Directory";
    public String getcs_chooseDirectoryPrompt() {
        return chooseDir;
    }

    /**
     * Input: Optional cs_chooseDirectoryPrompt <br>
     * Function to set string constant for choose directory prompt <br>
     * @param text  string constant for choose directory prompt, Default-"Choose Directory"
     */
    public void setcs_chooseDirectoryPrompt(String text) {
        chooseDir = text;
    }

    private MultiLineLabel dbHeader = OiCustLibUtils.mkMllLabel("Enter configuration details for the new " +
            "repository database that will be created.");

    /**
     * mark the database header background.
     */
    public void markDbHeader()
    {
        dbHeader.setBackground( _markColor );
    }
    /**
     * reset dbheader background
     */
    public void unmarkDbHeader() {
        dbHeader.setBackground( OiCustLibUtils._defaultBackgroundColor );
    }

    /**
     * set database header label<br> 
     * @param txt header for the database details, the default value is
                 Enter configuration details for the new repository database that will be created.
     */
    public void setcs_databaseHeading(String txt)
    {
        if (txt != null && txt.trim().length() > 0)
            dbHeader.setText(txt);
    }
    public String getcs_databaseHeading()
    {
        return dbHeader.getText();
    }

    /**
     * text field 1.
     */
    private LWTextField dbTxt_1 = new LWTextField();

    /**
     * text field 2.
     */
    private LWTextField dbTxt_2 = new LWTextField();


    /**
     * set Name of the repository database.
     * @param txt Name of the repository database
     */
    public void sets_globalDBName(String txt) {
        // Null or blank text is ignored, so this setter cannot clear the field. The same holds for
        // the other text setters here.
        if (txt != null && txt.trim().length() > 0)
            dbTxt_1.setText(txt);
    }

    /**
     * get global database name
     * @return global database name
     */
    public String gets_globalDBName() {
        return dbTxt_1.getText();
    }

    /**
     * set Location of THE root datafiles <br>
     * @param txt location of THE root datafiles
     */
    public void sets_datafileDest(String txt)
    {
       if (txt != null && txt.trim().length() > 0)
        dbTxt_2.setText(txt);
    }


    /**
     * @return the Data File destination name
     */
    public String gets_datafileDest() {
        return dbTxt_2.getText();
    }

    /**
     * The label prompt 1.
     */
    private LWLabel dbPrompt1 = OiCustLibUtils.mkLabel("Repository &Database Name:", dbTxt_1);

    /**
     * The label prompt 1.
     * @return label prompt 1
     */
    public String getcs_dbNamePrompt()
    {
        return dbPrompt1.getText();
    }

    /**
     * set label prompt 1, the default value is "Repository &Database Name:" <br>
     * @param txt label prompt 1, the default value is "Repository &Database Name:".
     */
    public void setcs_dbNamePrompt(String txt) {
        OiCustLibUtils.setText(dbPrompt1, txt);
    }

    /**
     * The label prompt 2
     */
    private LWLabel dbPrompt2 = OiCustLibUtils.mkLabel("Database &File Location:", dbTxt_2);

    /**
     * get label prompt 2<br>
     * @return label prompt 2
     */
    public String getcs_dbLocationPrompt()
    {
        return dbPrompt2.getText();
    }

    /**
     * set label prompt 2 <br>
     * @param txt label prompt 2, the default value is "Database &File Location:".
     */
    public void setcs_dbLocationPrompt(String txt) {
        OiCustLibUtils.setText(dbPrompt2, txt);
    }


    /**
     * A browse Push button to allow navigating the file system to pick a
     * location for the data files
     */
    private PushButton browse = OiCustLibUtils.mkButton("Bro&wse");

    /**
     * set the label for the browse button
     */
    public void setcs_browseButton(String txt) {
        OiCustLibUtils.setText(browse,txt);
    }


    /**
     * @return the label for the browse button.
     */
    public String getcs_browseButton()
    {
        return browse.getLabel();
    }


	// Default tool tip text that appears for the browse button
	// whenever the mouse pointer hovers over the button
 	private static String browseTip = "Browse the File System";

    /**
     *
     * set Tool tip to use for the browse Button
     */
    public void setcs_browseTip(String txt) {
        if (txt != null && txt.trim().length() > 0)
            browse.setToolTipValue(txt);
    }

    /**
     *
     * get the Tool tip to use for the browse Button
     * default value is "Browse the File System"
     * @return tool tip to use for the browse Button
     */
    public String getcs_browseTip() {
        return (String) browse.getToolTipValue();
    }

    /**
     * Creates a Multiline Label
     */
    private MultiLineLabel grpHeader = OiCustLibUtils.mkMllLabel("SYSDBA and SYSOPER privileges are required to create a " +
        "database using the operating system (OS) authentication. These are granted through membership in " +
        "the UNIX groups OSDBA and OSOPER, respectively. Please specify the Unix groups of " +
        "which you are a member, to be used for OSDBA and OSOPER.");

    /**
     * mark the group header background.
     */
    public void markcs_dbGroupHeading()
    {
        grpHeader.setBackground( _markColor );
    }

    /**
     * reset grpHeader background
     */
    public void unmarkcs_dbGroupHeading() {
        grpHeader.setBackground( OiCustLibUtils._defaultBackgroundColor );
    }

 
    /**
     * set SYSDBA and SYSOPER privileges
     * @param txt The header for the database group panel, default value is
     *     "SYSDBA and SYSOPER privileges are required to create a database using
     *     the operating system (OS) authentication. These are granted through
     *     membership in the UNIX groups OSDBA and OSOPER, respectively. Please
     *     specify the Unix groups of which you are a member, to be used for
     *     OSDBA and OSOPER."
     */
    public void setcs_dbGroupHeading(String txt)
    {
        if (txt != null && txt.trim().length() > 0)
            grpHeader.setText(txt);
    }

    /**
     * The label SYSDBA and SYSOPER privileges.
     *
     * @return the label SYSDBA and SYSOPER privileges.
     */
    public String getcs_dbGroupHeading()
    {
        return grpHeader.getText();
    }

    /**
     * text area 1 item (ComboBox)
     */
    private ComboBox grpTxt_1 = new ComboBox(false);

    /**
     * text area 2 item (ComboBox)
     */
    private ComboBox grpTxt_2 = new ComboBox(false);

    /**
     *  set database admin group
     *
     *  @param txt name of the unix administration group
     */
    public void sets_adminGrp(String txt) {
        // Null or blank names are ignored. A name is selected only through the combo box, using
        // the list set by setsl_groups.
        if (txt != null && txt.trim().length() > 0)
            grpTxt_1.select( txt );
    }

    /**
     * return database admin group name
     *
     * @return database admin group name
     */
    public String gets_adminGrp() {
        return grpTxt_1.getSelectedItem();
    }

    /**
     * set operator group name
     *
     * @param txt operator group name
     */
    public void sets_operGrp(String txt) {
        if (txt != null && txt.trim().length() > 0)
            grpTxt_2.select( txt );
    }

    /**
     * operator group name
     * @return operator group name
     */
    public String gets_operGrp() {
        return grpTxt_2.getSelectedItem();
    }

    private LWLabel grpPrompt1 = OiCustLibUtils.mkLabel("Database &Administrator (OSDBA) group:", grpTxt_1);

    /**
     *  return label for combo box 1
     *
     * @return label for combo box 1
     *
     */
    public String getcs_dbAdminPrompt()
    {
        return grpPrompt1.getText();
    }

    /**
     * set database label for item 1
     * <p>
     * @param txt prompt for database admin. This is a group prompt,
     *   default value is "Database &Administrator (OSDBA) group:"
     *
     */
    public void setcs_dbAdminPrompt(String txt) {
        OiCustLibUtils.setText(grpPrompt1, txt);
    }

    private LWLabel grpPrompt2 = OiCustLibUtils.mkLabel("Database &Operator (OSOPER) group:", grpTxt_2);

    /**
     * return label for item 2
     * @return label for item 2
     *
     */
    public String getcs_dbOperPrompt()
    {
        return grpPrompt2.getText();
    }

    /**
     * set database operator prompt, <br>
     * @param txt This is a group prompt, default value is "Database &Operator (OSOPER) group:"
     *
     */
    public void setcs_dbOperPrompt(String txt) {
        OiCustLibUtils.setText(grpPrompt2, txt);
    }


    /**
     * Input: cs_fieldEntryError<br>
     * Field Entry Error <br>  
     * Optional
     */
    private static String fieldEntryError = "The valid data entry is required for:";

    /**
     * get field entry Error string
     */
    public String getcs_fieldEntryError() {
        return fieldEntryError;
    }

    /**
     * set Field Entry Error string default value is "The valid data entry is required for:"
     */
    public void setcs_fieldEntryError(String txt) {
        if (txt != null && txt.trim().length() > 0)
            fieldEntryError = txt;
    }

    /**
     * String constant to hold information for a Validation Error Title<br>
     * Default: "Validation Error"
     */
    private static String errorTitle = "Validation Error";

    /**
     * The string to be used for the message box title.
     *
     * @return the String constant Title to be used for message box
     *  default value is "Validation Error" 
     *
     */
    public String getcs_errorTitle() {
        return errorTitle;
    }

    /**
     * 
     * set the message string constant to use for the message box title <br>
     * 
     * Default: "Validation Error"
     *
     * @param txt to specify the Error title, default value is   "Validation Error"  
     */
    public void setcs_errorTitle(String txt) {
        if (txt != null && txt.trim().length() > 0)
            errorTitle = txt;
    }

	// Layout and constraints shared by all the sub panels
	private GridBagLayout gridBag = new GridBagLayout();
	private GridBagConstraints gbc = new GridBagConstraints();

    /**
    * Internal function to show the message passed as a parameter in a
    * display box and wait for the user to acknowledge
    * @param msg String representation of the message to be displayed in the dialog.
    */
    public void showErrorMessage ( String msg)
    {
        Alert alert = new Alert ( msg, 1,  1);
        alert.setTitle( getcs_errorTitle() );
        alert.runAlert();
    }

    private String
        oracleHome = "" ,
        oracleName = ""; 

    /**
     * Constructor for the OiSeedMinConfig class
     */
    public OiSeedMinConfig()
    {
		super("Specify Configuration");
		// Use Grid Bag Layout for this panel
		mainPanel.setLayout(gridBag);
        // initProperties must run before the panels are built. createDbPanel reads oracleName and
        // oracleHome, and createGrpPanel reads validGroups. Moving this call below them would
        // leave the fields and group lists unfilled.
        initProperties();
		// Create all the sub panels used in this dialog
		LWContainer titlePanel = createTitlePanel();
		LWContainer dbPanel = createDbPanel();
		LWContainer grpPanel = createGrpPanel();

		// Add all the sub panels into the main panel Configuration page
		// sub - panel
		OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag, gbc,
			GridBagConstraints.BOTH,
			GridBagConstraints.EAST,
			0,
			0,
			GridBagConstraints.REMAINDER,
			1,
			1.0,
			1.0,
		new Insets(0,0,VGAP,HGAP)); // Bottom and right space

		// The rows share extra height in the ratio 1:3:3 across title, database and group panels.
		// With 70 spare pixels, that is 10, 30 and 30.
		OiCustLibUtils.addComponent(dbPanel, mainPanel, gridBag, gbc,
		GridBagConstraints.BOTH,
		GridBagConstraints.EAST,
		0,
		1,
		GridBagConstraints.REMAINDER,
		1,
		1.0,
		3.0,
			new Insets(0,0,VGAP,HGAP)); // Bottom and right space


		OiCustLibUtils.addComponent(grpPanel, mainPanel, gridBag, gbc,
			GridBagConstraints.BOTH,
			GridBagConstraints.EAST,
			0,
			2,
			GridBagConstraints.REMAINDER,
			1,
			1.0,
			3.0,
			new Insets(0,0,VGAP,HGAP)); // Bottom and right space

		browse.addActionListener( this );
    }


    /*
    * Read the initial values for the dialog from the system properties
    * UnixGroups (a list such as {"dba","oper"}), ORACLE_HOME and ORACLE_HOME_NAME.
    */
    private void initProperties() {
        // The UnixGroups property is split on double quotes, commas and braces, so a value written
        // as {"dba","oper"} gives the two tokens dba and oper. Spaces are not delimiters, so a
        // space between items becomes a token of its own. An unset or empty property leaves the
        // list empty.
        String  groupS  = System.getProperty( UNIXGROUPS , "" );
        List  v =  new Vector();
        if ( groupS.length() > 0) {
           StringTokenizer st = new StringTokenizer( groupS, "\",{}");
           while ( st.hasMoreTokens() ) {
                v.add( st.nextToken() );
            }
        }
        String[] useGroups = new String[0];
        useGroups = (String[]) v.toArray(useGroups);
        // An empty token list leaves validGroups null and the combo boxes untouched, so the group
        // lists start empty unless setsl_groups is called later.
        if ( useGroups.length > 0) {
            setsl_groups( useGroups );
        }

        // getProperty returns null when the variable is unset. The database name and file location
        // then stay blank, because sets_globalDBName and sets_datafileDest ignore null.
        oracleHome = System.getProperty( "ORACLE_HOME" );
        oracleName = System.getProperty( "ORACLE_HOME_NAME" );

    }

	/**
	*
	*
	*		Create Container #1  having a Label to contain the text
	*		"Specify the configuration for the repository database that you are creating."
	*
	**/
    private LWContainer createTitlePanel()
    {

        // Create a page title panel
        LWContainer panel = new LWContainer( gridBag );

        dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);

        // Add title panel componants
        OiCustLibUtils.addComponent( dlgSubTitleLbl, panel, gridBag, gbc,
            GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            0,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
            new Insets( 0, 0, VGAP, HGAP ) );    // bottom and right space

        return panel;

    }

	/*
	*			Create a Label for the GroupBoxContainer which will Contain the Configuration
	*			details.
	*/
    private LWLabel configurationPanelName = OiCustLibUtils.mkLabel("Configuration Details");

    /**
     * set the heading label for the configuration panel.
     */
    public void setcs_configurationPanelName(String txt) {
        if(txt != null && txt.trim().length() > 0)
            configurationPanelName.setText(txt);
    }


    /**
     * @return the header  for the configuration panel.
     */
    public String getcs_configurationPanelName()
    {
        return configurationPanelName.getText();
    }


	/*
	*
	*			Create Configuration Panel
	*
	*/

    private LWContainer createDbPanel() {


        LWContainer panel = new LWContainer(gridBag);

        LWContainer frameAround = new LWContainer(gridBag);

        // Group Box Container
        GroupBoxContainer boxAround = new GroupBoxContainer(configurationPanelName, frameAround);

        sets_globalDBName( oracleName );
        sets_datafileDest( oracleHome );

        setcs_browseTip(browseTip);

        OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc,
            GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            0,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
            new Insets(0, 0, VGAP, HGAP));               // Bottom and right space

        //insets are Insets(top, left , bottom, right)
        OiCustLibUtils.addComponent(dbPrompt1, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            0,
            1,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        // RELATIVE makes the field the next-to-last cell, and the REMAINDER cell after it closes
        // the row.
        OiCustLibUtils.addComponent(dbTxt_1, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            0,
            GridBagConstraints.RELATIVE,
            1,
            1.0,
            1.0,
        new Insets(0, -30, VGAP, HGAP));  // negative left inset pulls the field towards its prompt

        // This blank label fills the third column on the name row, so the field lines up with the
        // location field, which has the browse button beside it.
        OiCustLibUtils.addComponent( new LWLabel  ("        "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(dbPrompt2, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            1,
            1,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(dbTxt_2, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            1,
            GridBagConstraints.RELATIVE,
            1,
            1.0,
            1.0,
        new Insets(0, -30, VGAP, HGAP));

        browse.setLeftmost( true );


        OiCustLibUtils.addComponent(browse, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            1,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));  /* Bottom and right space */

        return panel;
    }


    /**
     * This builds the same layout as createDbPanel, except that the text fields have a left inset
     * of -20 instead of -30.
     */
    private LWContainer createDbPanel1() {

        LWContainer panel = new LWContainer(gridBag);
        LWContainer frameAround = new LWContainer(gridBag);

        // Group Box Container
        GroupBoxContainer boxAround = new GroupBoxContainer(configurationPanelName, frameAround);

        sets_globalDBName( oracleName );
        sets_datafileDest( oracleHome );

        setcs_browseTip(browseTip);

        OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc,
            GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            0,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
            new Insets(0, 0, VGAP, HGAP));               // Bottom and right space

        //insets are Insets(top, left , bottom, right)
        OiCustLibUtils.addComponent(dbPrompt1, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            0,
            1,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(dbTxt_1, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            0,
            GridBagConstraints.RELATIVE,
            1,
            1.0,
            1.0,
        new Insets(0, -20, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel  ("        "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(dbPrompt2, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            1,
            1,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP ));

        OiCustLibUtils.addComponent(dbTxt_2, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            1,
            GridBagConstraints.RELATIVE,
            1,
            1.0,
            1.0,
        new Insets(0, -20, VGAP, HGAP));

        browse.setLeftmost( true );

        OiCustLibUtils.addComponent(browse, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            1,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));  /* Bottom and right space */

        return panel;
    }


    private LWLabel groupPanelName = OiCustLibUtils.mkLabel("Groups Specification");

    /**
     * set label on the group panel
     */
    public void setcs_groupPanelName(String txt) {
        if(txt != null && txt.trim().length() > 0)
            groupPanelName.setText(txt);
    }


    /**
     * @return the Group panels label
     */
    public String getcs_groupPanelName()
    {
        return groupPanelName.getText();
    }

	/*
	*
	*			Create the groups panel
	*
	*/
    private LWContainer createGrpPanel()
    {
        // This repeats the list already applied by setsl_groups in initProperties, and it resets
        // both selections to the first entry.
        if ( validGroups != null && validGroups.length > 0 ) {
            grpTxt_1.setItems( validGroups );
            grpTxt_2.setItems( validGroups );
            grpTxt_1.select(0);
            grpTxt_2.select(0);
        }

        LWContainer panel = new LWContainer(gridBag);
        LWContainer frameAround = new LWContainer(gridBag);

        // Group Box Container
        GroupBoxContainer boxAround = new GroupBoxContainer(groupPanelName, frameAround);

		grpHeader.setFont(OiCustLibUtils.font_plain);

        OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc,
            GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            0,
            0,
            GridBagConstraints.REMAINDER,
            1,
            1.0,
            1.0,
            new Insets(0, 0, VGAP, HGAP ));               // Bottom and right space

        // A vertical weight of 100 against 1.0 for each combo row gives the header almost all
        // spare height, about 100/102 of it.
        OiCustLibUtils.addComponent(grpHeader, frameAround, gridBag, gbc,
            GridBagConstraints.BOTH,
            GridBagConstraints.EAST,
            0,
            0,
            GridBagConstraints.REMAINDER,
            1,
            10.0,
            100.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(grpPrompt1, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            1,
            1,
            1,
            0.1,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent( new LWLabel ("     "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            1,
            1,
            1,
            0.001,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        // The combo boxes carry weight 10 against 0.1 for the prompts and 0.001 for the spacer
        // labels, so nearly all extra width goes to the boxes.
        OiCustLibUtils.addComponent( grpTxt_1 , frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            1,
            GridBagConstraints.RELATIVE,
            1,
            10.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent( new LWLabel ("     "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            3,
            1,
            GridBagConstraints.REMAINDER,
            1,
            0.001,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(grpPrompt2, frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            2,
            1,
            1,
            0.1,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent( new LWLabel ("     "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            1,
            2,
            1,
            1,
            0.001,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent( grpTxt_2 , frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            2,
            2,
            GridBagConstraints.RELATIVE,
            1,
            10.0,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent( new LWLabel ("     "), frameAround, gridBag, gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            3,
            2,
            GridBagConstraints.REMAINDER,
            1,
            0.001,
            1.0,
        new Insets(0, FHGAP, VGAP, HGAP));

		// The group selection only applies to platforms of this group
		if ( ! OiixPlatform.isPlatInGroup( -1 ,OiixPlatform.getCurrentPlatform() )) {
			grpTxt_1.select( "" );
			grpTxt_2.select( "" );
			grpTxt_1.setEnabled( false );
			grpTxt_2.setEnabled( false );
		}
		return panel;
    }




    /** Respond to action events for browse button
	*/
	public void actionPerformed(ActionEvent e)
	{
		// Only the browse button is registered with this listener, and any other source is
		// ignored.
		if ( e.getSource() != browse ) {
			return;
		}

		// A click while the directory dialog is still showing only raises it, so a second dialog
		// is never opened over the first.
		if( (m_oDirDlg   != null ) && m_oDirDlg.isVisible() )
		{
			m_oDirDlg.toFront();
			return;
		}


        m_oDirDlg = new OiifmDirectoryDlg( WindowUtils.parentFrame( this ), getcs_chooseDirectoryPrompt() );
	    m_oDirDlg.setCreateAllowed( true );
	    m_oDirDlg.setCenterOver( this );

		DirectoryDrive[] volumes = m_oFS.getDirectoryDrives();
 		// With no drive list, the dialog keeps its own default drives.
 		if( volumes != null )
		{
			m_oDirDlg.setDrives( volumes );
		}
		// The start folder comes from the file location field. Blank text, a path that does not
		// exist, or a path whose canonical form fails all fall back to the user's home directory.
		String selItem = gets_datafileDest();
		// A null field value is treated as empty, and surrounding spaces are trimmed before the
		// path is checked.
		selItem = null != selItem ? selItem.trim(): "";

		File curDir = null;
		if(0 < selItem.length())
		{
			curDir = new File(selItem);

			if( curDir.exists() )
			{
				try {
					String sFileName = OiixPathOps.getFileCanonicalPath(selItem);
					curDir = new File(sFileName);
				}
				catch(IOException ie)
				{
					curDir = null;
					ie.printStackTrace();
				}
			}
			else curDir = null;
		}


		if(null == curDir) // no usable directory entered, start in the user's home
		{
		 	curDir = new File(System.getProperty("user.home"));
		}


        File chosenDir = m_oDirDlg.runDialog( curDir );

        if ( chosenDir != null )
        {
            // The chosen folder is stored as an absolute path, not a canonical one. A null result
            // (dialog cancelled) leaves the field as it was.
            String dirStr = chosenDir.getAbsolutePath();
            sets_datafileDest( dirStr );
        }
        // The reference is dropped after runDialog returns, so each later click builds a fresh
        // dialog with the current drives and start folder.
        m_oDirDlg = null;
    }

    /** No item events are handled.
    * @param e  item event
    */
    public void itemStateChanged( ItemEvent e )
    {
    }

    /**
     * Validate user input. If there are error conditions then the message
     * box with error message is raised and "false" returned. Else no action
     * is taken and "true" returned.
     */
	public boolean validateInputUnused()
    {
        // Only the first empty field is reported. The message is the entry error followed by the
        // quoted prompt, for example: The valid data entry is required for: "<db name prompt>".
        // Lengths are not trimmed, so a value of only spaces passes.
        if ( gets_globalDBName().length() == 0 ) {
            showErrorMessage ( getcs_fieldEntryError() + " \""+ getcs_dbNamePrompt() + "\"" );
             return false;
        }
        if ( gets_datafileDest().length() == 0 ) {
            showErrorMessage ( getcs_fieldEntryError() + " \""+ getcs_dbLocationPrompt() + "\"" );
             return false;
        }
		// The groups are only checked on platforms of this group
		if ( OiixPlatform.isPlatInGroup( -1 ,OiixPlatform.getCurrentPlatform() ))
		{
			if ( gets_adminGrp().length() == 0 ) {
				showErrorMessage ( getcs_fieldEntryError() + " \""+ getcs_dbAdminPrompt() + "\"" );
				 return false;
			}
			if ( gets_operGrp().length() == 0 ) {
				showErrorMessage ( getcs_fieldEntryError() + " \""+ getcs_dbOperPrompt() + "\"" );
				 return false;
			}
		}

		return true;

    }


    private void makeLibProps(String dialogName)
    {
        // The argLine entries are written between setDialog and endDialog for the named dialog.
        // The second argument is "FALSE" for the cs_ texts and "TRUE" for the four s_ values,
        // matching the "required" notes on the accessors.
        OiCustLibUtils.setDialog( dialogName );

        OiCustLibUtils.argLine("cs_configPageTitle", "FALSE", getcs_configPageTitle());
        OiCustLibUtils.argLine("cs_configPageDesc", "FALSE", getcs_configPageDesc());
        OiCustLibUtils.argLine("cs_errorTitle", "FALSE", getcs_errorTitle());
        OiCustLibUtils.argLine("cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
        OiCustLibUtils.argLine("cs_configurationPanelName", "FALSE", getcs_configurationPanelName());
        OiCustLibUtils.argLine("cs_databaseHeading", "FALSE", getcs_databaseHeading());
        OiCustLibUtils.argLine("cs_dbNamePrompt", "FALSE", getcs_dbNamePrompt());
        OiCustLibUtils.argLine("cs_dbLocationPrompt", "FALSE", getcs_dbLocationPrompt());
        OiCustLibUtils.argLine("cs_browseButton", "FALSE", getcs_browseButton());
        OiCustLibUtils.argLine("cs_browseTip", "FALSE", getcs_browseTip());
        OiCustLibUtils.argLine("cs_chooseDirectoryPrompt", "FALSE", getcs_chooseDirectoryPrompt());
        OiCustLibUtils.argLine("cs_groupPanelName", "FALSE", getcs_groupPanelName());
        OiCustLibUtils.argLine("cs_dbGroupHeading", "FALSE", getcs_dbGroupHeading());
        OiCustLibUtils.argLine("cs_dbAdminPrompt", "FALSE", getcs_dbAdminPrompt());
        OiCustLibUtils.argLine("cs_dbOperPrompt", "FALSE", getcs_dbOperPrompt());

        // The groups list is described by a fixed label rather than its current contents.
        OiCustLibUtils.argSLLine("sl_groups", "FALSE", "String List groups");
        OiCustLibUtils.argLine("s_globalDBName", "TRUE", gets_globalDBName());
        OiCustLibUtils.argLine("s_datafileDest", "TRUE", gets_datafileDest());
        OiCustLibUtils.argLine("s_adminGrp", "TRUE", gets_adminGrp());
        OiCustLibUtils.argLine("s_operGrp", "TRUE", gets_operGrp());

        OiCustLibUtils.endDialog();
    }

    /**
     * This shows the panel in a test frame and then writes its property list through makeLibProps.
     */
    public static void main(String[] args) {
        BufferedFrame f = new BufferedFrame();
		OiSeedMinConfig pnl = new OiSeedMinConfig();
		pnl.setBackground( Color.gray );
		f.add(pnl);

        // This list replaces any list read from the UnixGroups property during construction.
        pnl.setsl_groups( new String [] {"dba", "oper" } );


		f.setSize(600, 400);
		f.show();
        pnl.makeLibProps( "OiSeedMinConfig" );

        // With the makeResources argument, the program exits once the properties are written.
        // Otherwise the frame stays open.
        for ( int i = 0; i < args.length; i++ ) {
            if (args[i].equalsIgnoreCase("makeResources") ) {
                System.exit( 0 );
            }
        }
	}
}
