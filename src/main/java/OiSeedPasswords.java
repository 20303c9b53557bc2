/*
 * Builds a wizard panel with two group boxes: one holds a checkbox and a registration password
 * pair, and the other holds a radio pair that switches between a spread table of per-account
 * password and confirm cells and a single shared password pair. Accessors with cs_, s_, sl_ and b_
 * prefixes expose the values that makeLibProps writes out under matching keys, except the
 * dbPasswordsTitle pair, which is written under cs_configPageTitle. The arrays users, passwords,
 * cpasswords and pwdHeaders mirror the table's data sources: reads pull from the table and writes
 * push to it, so stable must exist first, and the constructor builds it through
 * createPasswordsPanel. Item events from diffPwd and every setVisible call go through setFields,
 * which blanks the inputs of the inactive mode and enables only the active ones.
 * validateInputUnused checks each pair in turn and reports the first problem in an alert.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Configuration Assistant panel for the security options:
 * 		-registration password for secure agent communication
 * 		-passwords for the repository database accounts
 * 		-implements item listener: to enable/disable user entry fields
 */

public class OiSeedPasswords extends OiifpWizPanel implements ItemListener
{

	/**
	 * Static, so one counter is shared by every instance of the panel.
	 */
	public static int keyCounter = 0;	
	/**
	 * Gaps used in the Insets of the layout calls; FHGAP, twice HGAP, indents the table block and
	 * the shared-password block inside the passwords box.
	 */
	private static final int HGAP = 5;
	private static final int VGAP = 5;
	private static final int FHGAP = 10;
	/**
	 * Dialog name passed by main to makeLibProps, which hands it to OiCustLibUtils.setDialog.
	 */
	private static final String DIALOG_NAME = "OiSeedPasswords";
	private static final String DIALOG_DEFAULT_TITLE = "Specify Security Options";


	/**
	 * Mark the Title Label /reset interface
	 */
	public void markDialogTitle()
	{
		// Colours the whole panel through super.setBackground rather than a separate title label;
		// unmarkDialogTitle restores the library default colour.
		super.setBackground(_markColor);
	}

	public void unmarkDialogTitle()
	{
		super.setBackground(OiCustLibUtils._defaultBackgroundColor);
	}

	/**
	 * Title accessors, written by makeLibProps under the key cs_configPageTitle rather than a
	 * cs_dbPasswordsTitle key.
	 */
	public void setcs_dbPasswordsTitle(String txt)
	{
		super.setTitleLabel(txt);
	}

	public String getcs_dbPasswordsTitle()
	{
		return super.getTitleLabel();
	}

	/**
	 * Mark the Top SubTitle  Lable / reset interface
	 */
	private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel(
		"Specify passwords that will be created to secure the overall Grid Control environment. The passwords must be 5 characters in length as a minimum and to contain at least one numeric character.");

	public void markDlgSubTitleLbl()
	{
		dlgSubTitleLbl.setBackground(_markColor);
	}

	public void unmarkDlgSubTitleLbl()
	{
		dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
	}

	public String getcs_configPageDesc()
	{
		return dlgSubTitleLbl.getText();
	}

	public void setcs_configPageDesc(String txt)
	{
		// Null or all-blank text is ignored and the current description stays; several other
		// setters here use the same guard.
		if (txt != null && txt.trim().length() > 0)
			dlgSubTitleLbl.setText(txt);
	}

	/**
	 * Checkbox, "locked" or secure interface
	 * By default Management Server is to be secured
	 */
	private LWCheckbox lockedCB = OiCustLibUtils.mkCb(
			"Require &Secure Communications for all agents",
			true);

	public void setb_lockedSelected(Boolean isLocked)
	{
		// The argument must be non-null because it is unboxed with booleanValue; the getter below
		// wraps the current checkbox state in a new Boolean on each call.
		lockedCB.setState(isLocked.booleanValue());
	}

	public Boolean getb_lockedSelected()
	{
		return new Boolean(lockedCB.getState());
	}

	public void markb_lockedSelected()
	{
		lockedCB.setBackground(_markColor);
	}

	public void unmarkb_lockedSelected()
	{
		lockedCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
	}

	public void setcs_secureHeading(String lbl)
	{
		// Delegates to OiCustLibUtils.setText with no blank check, unlike the description setters.
		OiCustLibUtils.setText(lockedCB, lbl);
	}

	public String getcs_secureHeading()
	{
		return lockedCB.getLabel();
	}

	/**
	 * SubTitle Label for the region under "locked" CB
	 */
	private MultiLineLabel secureSubTitle = OiCustLibUtils.mkMllLabel(
		"This password must be supplied by agents desiring secure communications with the Management Server.");

	public void markcs_secureDesc()
	{
		secureSubTitle.setBackground(_markColor);
	}

	public void unmarkcs_secureDesc()
	{
		secureSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
	}

	public void setcs_secureDesc(String text)
	{
		// No guard here, so any text, including an empty string, replaces the description.
		secureSubTitle.setText(text);
	}

	public String getcs_secureDesc()
	{
		return secureSubTitle.getText();
	}

	/**
	 * Text field and  label for locked/secure region
	 */
	private LWTextField securePswdTxt_1 = new LWPasswordText();
	/**
	 * Registration password and its confirmation; validateInputUnused and makeLibProps read both
	 * back with getText.
	 */
	private LWTextField securePswdTxt_2 = new LWPasswordText();

	public void sets_securePassword(String txt)
	{
		// Blank or null input leaves the current text, so this setter cannot clear the field;
		// sets_samePassword differs and accepts an empty string.
		if (txt != null && txt.trim().length() > 0)
            securePswdTxt_1.setText(txt);
	}

	public String gets_securePassword()
	{
		return securePswdTxt_1.getText();
	}

	public void sets_securePasswordConfirm(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
            securePswdTxt_2.setText(txt);
	}

	public String gets_securePasswordConfirm()
	{
		return securePswdTxt_2.getText();
	}

	private LWLabel securePswdLbl_1 = OiCustLibUtils.mkLabel("Registration Passw&ord:", securePswdTxt_1);
	private LWLabel securePswdLbl_2 = OiCustLibUtils.mkLabel("Con&firm Password:",     securePswdTxt_2);

	public void setcs_passwordPrompt(String txt)
	{
		OiCustLibUtils.setText(securePswdLbl_1, txt);
	}

	/**
	 * These prompt texts are also quoted inside the validation messages built by
	 * validateInputUnused.
	 */
	public String getcs_passwordPrompt()
	{
		return securePswdLbl_1.getText();
	}

	public void setcs_passwordConfirmPrompt(String txt)
	{
		OiCustLibUtils.setText(securePswdLbl_2, txt);
	}

	public String getcs_passwordConfirmPrompt()
	{
		return securePswdLbl_2.getText();
	}

    /**
     * Panel Heading, "Repository Database Passwords" and context help SubTitle
     */
	private LWLabel pwdPnlTitle = OiCustLibUtils.mkLabel("Repository Database Passwords");

	public String getcs_pwdTitle()
	{
		return pwdPnlTitle.getText();
	}

	public void setcs_pwdTitle(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			pwdPnlTitle.setText(txt);
	}

	private MultiLineLabel pwdHeader = OiCustLibUtils.mkMllLabel(
        "The SYSMAN account will be used  as a Super Administrator for Grid Control. The SYS and SYSTEM accounts will be used to administer this particular database. The DBSNMP account is used by the agent to monitor this particular database.");

	public void markPwdHeader()
	{
		pwdHeader.setBackground(_markColor);
	}

	public void unmarkPwdHeader()
	{
		pwdHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);
	}

	public void setcs_pwdHeading(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			pwdHeader.setText(txt);
	}

	public String getcs_pwdHeading()
	{
		return pwdHeader.getText();
	}

	/** 
	 * Radio button group for the two password options
	 */
	private LWCheckboxGroup radioGroup = new LWCheckboxGroup();
	
	/**
	 * diffPwd and samePwd share radioGroup, and diffPwd starts selected, so the panel opens in
	 * per-account mode.
	 */
	private LWCheckbox diffPwd =
        OiCustLibUtils.mkCb("&Use different passwords for these accounts", true, radioGroup);

	public void setcs_diffPwd(String txt)
	{
		OiCustLibUtils.setText(diffPwd, txt);
	}

	public String getcs_diffPwd()
	{
		return diffPwd.getLabel();
	}

	public Boolean getb_useDiff()
	{
		return new Boolean(diffPwd.getState());
	}

	/**
	 * The argument must be non-null because it is unboxed.
	 */
	public void setb_useDiff(Boolean txt)
	{
		diffPwd.setState(txt.booleanValue());
	}

	private LWCheckbox samePwd =
            OiCustLibUtils.mkCb("Use the same pass&word for all accounts", false, radioGroup);

	public void setcs_samePwd(String txt)
	{
 		OiCustLibUtils.setText(samePwd, txt);

	}
	public String getcs_samePwd()
	{
		return samePwd.getLabel();
	}

	public Boolean getb_useSame()
	{
		return new Boolean(samePwd.getState());
	}

	public void setb_useSame(Boolean txt)
	{
		samePwd.setState(txt.booleanValue());
	}
    
    /* THE TABLE */
    
    private static int tableWidth = 546;

	/* Components for Spread Table */
	private SpreadTable stable;
	/**
	 * Default column headers; entries 1 and 2 also appear in the per-row validation messages, as
	 * in "SYS Password".
	 */
	private String [] pwdHeaders = new String [] {"User Name", "Password", "Confirm Password"};

	public String [] getsl_pwdHeaders()
	{
		return getHeaders();
	}

	public void setsl_pwdHeaders(String [] pwdHeaders)
	{
		this.pwdHeaders = pwdHeaders;
		setHeaders();
	}

	/**
	 * Default account names, one table row each; their count fixes the row count when
	 * setDataSources builds the model.
	 */
	private String [] users = new String [] {"SYS", "SYSTEM", "SYSMAN", "DBSNMP"};

	public String [] getsl_accounts()
	{
		return getAccounts();
	}

	public void setsl_accounts(String [] users)
	{
		// An empty array is ignored; otherwise the field takes the caller's array itself, and
		// setAccounts writes element i into column 0 of row i.
		if (users != null && users.length == 0)
			return;
		this.users = users;
		setAccounts();
	}

	/**
	 * Initial blanks; every call to getsl_passwords replaces this array with a new one sized to
	 * users.
	 */
	private String [] passwords = new String [] {"", "", "", "",};

	public String [] getsl_passwords()
	{
		return getPasswords();
	}

	public void setsl_passwords(String [] passwords)
	{
		if (passwords != null && passwords.length == 0)
			return;
		this.passwords = passwords;
		setPasswords();
	}

	private String [] cpasswords = new String [] {"", "","", "",};

	public String [] getsl_cpasswords()
	{
		return getCPasswords();
	}

	public void setsl_cpasswords(String [] cpasswords)
	{
		if (cpasswords != null && cpasswords.length == 0)
			return;
		this.cpasswords = cpasswords;
		setCPasswords();
	}

	/**
	 * Text field and label for use same pw region
	 */
	private LWTextField samePswdTxt_1 = new LWPasswordText();
	private LWTextField samePswdTxt_2 = new LWPasswordText();

	public void sets_samePassword(String txt)
	{
		// Only null is rejected, so an empty string clears the field; setFields relies on this to
		// blank the shared pair.
		if (txt == null)  return;
		samePswdTxt_1.setText(txt);
	}

	public String gets_samePassword()
	{
		return samePswdTxt_1.getText();
	}

	public void sets_samePasswordConfirm(String txt)
	{
		if (txt == null  ) return;
		samePswdTxt_2.setText(txt);
	}

	public String gets_samePasswordConfirm()
	{
		return samePswdTxt_2.getText();
	}

	private LWLabel samePswdLbl_1 = OiCustLibUtils.mkLabel("P&assword:", samePswdTxt_1);
	private LWLabel samePswdLbl_2 = OiCustLibUtils.mkLabel("Confir&m Password:", samePswdTxt_2);

	public void setcs_samePasswordPrompt(String txt)
	{
		OiCustLibUtils.setText(samePswdLbl_1, txt);
	}

	public String getcs_samePasswordPrompt()
	{
		return samePswdLbl_1.getText();
	}

	public void setcs_samePasswordConfirmPrompt(String txt)
	{
		OiCustLibUtils.setText(samePswdLbl_2, txt);
	}

	public String getcs_samePasswordConfirmPrompt()
	{
		return samePswdLbl_2.getText();
	}

	/**
	 * string parms that can be set
	 */
	private static String passwordsNotEqualError = "The Password Pair specified must be the same for:";
	public String getcs_passwordsNotEqualError()
	{
		return passwordsNotEqualError;
	}

	/**
	 * The message is static, so a change made through any instance is seen by all instances; blank
	 * text is ignored.
	 */
	public void setcs_passwordsNotEqualError(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			passwordsNotEqualError = txt;
	}
    
	private static String fieldEntryError = "The valid data entry is required for:";	
	public String getcs_fieldEntryError()
	{
		return fieldEntryError;
	}

	public void setcs_fieldEntryError(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			fieldEntryError = txt;
	}

	private static String errorTitle = "Validation Error";	
	public String getcs_errorTitle()
	{
		return errorTitle;
	}

	public void setcs_errorTitle(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			errorTitle = txt;
	}

	public void showErrorMessage(String msg)
	{
		// A new Alert is built for each message and titled through getcs_errorTitle, so a value
		// given to setcs_errorTitle takes effect; runAlert then displays it.
		Alert alert = new Alert(msg, 1, 1);
		alert.setTitle(getcs_errorTitle());
		alert.runAlert();
	}

	/**
	 * One layout and one constraints object are shared by mainPanel and every sub-container built
	 * below; each addComponent call receives both.
	 */
	private GridBagLayout gridBag = new GridBagLayout ();
	private GridBagConstraints gbc = new GridBagConstraints();

	public OiSeedPasswords ()
	{
		super(DIALOG_DEFAULT_TITLE);

		mainPanel.setLayout(gridBag);

		// The passwords panel must be built before the lines below, because createTable inside it
		// assigns stable, which the constructor then uses for setEnabled.
		LWContainer securePanel = createSecureManagementPanel();
		LWContainer pwdPanel = createPasswordsPanel();

		// The security box is added first and the passwords box after it.
		OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag, gbc,
			1, 13, 0, 0, 0, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));
		OiCustLibUtils.addComponent(pwdPanel, mainPanel, gridBag, gbc,
			1, 13, 0, 1, 0, 1,
			1.0, 3.00, new Insets(0, 0, HGAP, HGAP));
        
		// itemStateChanged acts only on events from diffPwd, so the samePwd and lockedCB
		// registrations lead to no action there.
		samePwd.addItemListener(this);		
		diffPwd.addItemListener(this);
		lockedCB.addItemListener(this);

		// Starts in per-account mode with the grid enabled and the shared pair disabled;
		// setVisible later applies the same states through setFields and also blanks the shared
		// pair.
		diffPwd.setState(true);
		stable.setEnabled(diffPwd.getState());
		samePswdTxt_1.setEnabled(samePwd.getState());
		samePswdTxt_2.setEnabled(samePwd.getState());

	}

	/**
	 * Places the page description label alone in a new container.
	 */
	private LWContainer createTitlePanel()
	{
		LWContainer panel = new LWContainer(gridBag);

		OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, 
			1, 13, 0, 0, 0, 1,
			1.0, 1.0, new Insets(0, 0, VGAP, HGAP));

		return panel;
	}

	private LWLabel securePanelName = OiCustLibUtils.mkLabel("Management Server Security ");
	
	public void setcs_securePanelName(String txt)
	{
		if (txt != null && txt.trim().length() > 0)
			securePanelName.setText(txt);
	}

	public String getcs_securePanelName()
	{
		return securePanelName.getText();
	}

	private LWContainer createSecureManagementPanel()
	{
		// The outer container holds only a GroupBoxContainer titled with securePanelName; every
		// visible control goes into frameAround, its content.
		LWContainer secureMngmntPanel = new LWContainer(gridBag);
		LWContainer frameAround = new LWContainer(gridBag);
		GroupBoxContainer boxAround = new GroupBoxContainer (securePanelName, frameAround );
        OiCustLibUtils.addComponent(boxAround, secureMngmntPanel, gridBag, gbc,
            1, 18, 0, 0, 0, 
            1,1.0, 1.0, new Insets(0, 0, VGAP, HGAP));			
	
		
        // Components go in reading order: description, registration label, spacer, field, spacer,
        // confirm label, spacer, confirm field, then the checkbox.
        OiCustLibUtils.addComponent(secureSubTitle, frameAround, gridBag, gbc,
		    1, 13, 0, 0, 0, 1,
		    1.0, 3.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdLbl_1, frameAround, gridBag, gbc,
		    2, 13, 0, 1, 1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        // A label of five spaces serves as fixed spacing between prompt and field.
        OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
		    2, 13, 1, 1, 1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdTxt_1, frameAround, gridBag, gbc, 
		    2, 13, 2, 1, 1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
		    2, 13, 3, 1, 1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdLbl_2, frameAround, gridBag, gbc, 
		    2, 13, 4, 1, 1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), frameAround, gridBag, gbc,
		    2, 13, 5, 1, -1, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdTxt_2, frameAround, gridBag, gbc, 
		    2, 13, 6, 1, 0, 1,
		    1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));

        // The checkbox gets the subtitle font, while the radio buttons get the plain font.
        lockedCB.setFont(OiCustLibUtils.font_subtitle);

        OiCustLibUtils.addComponent(lockedCB, frameAround, gridBag, gbc, 
            2, 13, 0, 2, 0, 1,
            1.0, 1.0, new Insets(0, HGAP*2, VGAP, HGAP));
			
		return secureMngmntPanel;
	}
	
	/**
	 * Create Passwords Panel Label, Title, Table
	 * RadioButtons, Enable/Disable
	 */
	private LWContainer createPasswordsPanel()
	{
		LWContainer passwordPanel = new LWContainer(gridBag);
		LWContainer frameAround = new LWContainer(gridBag);
		// Same nesting as the security box: a group box titled by pwdPnlTitle around frameAround,
		// with the table block added above the shared-password block.
		GroupBoxContainer boxAround = new GroupBoxContainer (pwdPnlTitle, frameAround );
        OiCustLibUtils.addComponent(boxAround, passwordPanel, gridBag, gbc,
            1, 13, 0, 0, 0,
            1,1.0, 1.0, new Insets(0, 0, 0, 0));				
	
  		// createTable must run here because it assigns stable; later calls such as setsl_passwords
  		// reach the table through that field.
  		LWContainer tablePanel = createTable();
  		LWContainer samePanel = createSamePanel();		

		OiCustLibUtils.addComponent(tablePanel, frameAround, gridBag, gbc,
        	1, 13, 0, 0, 0, 1,
			1.0, 20.0, new Insets(0, FHGAP, 0, HGAP));

		OiCustLibUtils.addComponent(samePanel, frameAround, gridBag, gbc,
        	1, 13, 0, 1, 0, 1,
			1.0, 1.0, new Insets(0, FHGAP, 0, HGAP));

		return passwordPanel;
	}
	
	private LWContainer createSamePanel()
	{		
		LWContainer samePanel = new LWContainer(gridBag);	
				
		// Second checkbox Handling
		LWContainer subpanel1 = new LWContainer(gridBag);
		
		samePwd.setFont(OiCustLibUtils.font_plain);
		// The enabled state follows samePwd at build time, so in the default per-account mode both
		// shared fields start disabled.
		samePswdTxt_1.setEnabled(samePwd.getState());
		samePswdTxt_2.setEnabled(samePwd.getState());

		OiCustLibUtils.addComponent(subpanel1, samePanel, gridBag, gbc,
        	1, 13, 0, 0, 0, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		// The samePwd radio comes first, then the shared label, spacer, field, spacer, confirm
		// label, spacer and confirm field.
		OiCustLibUtils.addComponent(samePwd, subpanel1, gridBag, gbc, 
			2, 13,	0, 0, 0, 1,
			1.0, 1.0, new Insets (0, 0, 0, HGAP));

		OiCustLibUtils.addComponent(samePswdLbl_1, subpanel1, gridBag, gbc,
            2, 13, 0, 1, 1, 1,
            1.0, 1.0, new Insets(0, FHGAP, 0, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc, 
            2, 13, 1, 1, 1, 1,
            1.0, 1.0, new Insets(0, 0, 0, HGAP));

		OiCustLibUtils.addComponent(samePswdTxt_1, subpanel1, gridBag, gbc,
            2, 13, 2, 1, 1, 1,
            1.0, 1.0, new Insets(0, 0, 0, HGAP));
            
		OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
			2, 13, 3, 1, 1, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		OiCustLibUtils.addComponent(samePswdLbl_2, subpanel1, gridBag, gbc,
			2, 13, 4, 1, 1, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc, 
			2, 13, 5, 1, -1, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		OiCustLibUtils.addComponent(samePswdTxt_2, subpanel1, gridBag, gbc,
            2, 13, 6, 1, 0, 1,
            1.0, 1.0, new Insets(0, 0, 0, HGAP));

		return samePanel;	
		
	}    

	/**
	 * Create the table labels, scrollbars, Radiobuttons for USER/PASSWORD table
	 * @return LWContainer first checkbox panel.
	 */    		
	private LWContainer createTable()
	{
		LWContainer diffPanel = new LWContainer (gridBag);
		LWContainer subPanel = new LWContainer(gridBag);

		OiCustLibUtils.addComponent(subPanel, diffPanel, gridBag, gbc,
        	1, 13, 0, 0, 0, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		/* Table */
		ScrollBox scrolls =  null;
		// Any exception during table setup is caught and dropped, and the rest of the panel is
		// still built.
		try
		{
			// stable is assigned before any other use; setDataSources and every table accessor
			// dereference it.
			stable = new SpreadTable();
			// The box is first built with arguments 2, 0; the platform check below may replace it,
			// and whichever box remains is the one added to the panel.
			scrolls = new ScrollBox(stable, 2, 0);
			boolean isWin = ((-3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())));
			// Windows platforms get a different scroll box setup
			if (isWin)
				scrolls = new ScrollBox(stable, 0, 0);
			Grid grid = stable.getGrid(); 
			// Key navigation for the grid comes from CustomGridNavigator and is set before the
			// data sources are installed.
			grid.setGridKeyNavigator(CustomGridNavigator.getGridKeyNavigator());
			setDataSources();
		}
		catch (Exception ignored)
		{
		}

		diffPwd.setFont(OiCustLibUtils.font_plain);
		
		OiCustLibUtils.addComponent(diffPwd, subPanel, gridBag, gbc, 
			1, 13, 0, 0, 0, 1,
			1.0, 1.0, new Insets(0, 0, 0, HGAP));

		// The scroll box that wraps the table goes below the diffPwd radio, indented by FHGAP.
		OiCustLibUtils.addComponent(scrolls, subPanel, gridBag, gbc, 
			1, 13, 0, 1, 0, 1,
			1.0, 100.00, new Insets(0, FHGAP, 0, HGAP));

		return diffPanel;
	}	

	/**
	 * Builds the table data sources:
	 * a two-dimensional source holding the user names in column 0
	 * and empty password / confirm password columns,
	 * and one-dimensional sources for the column and row headers.
	 * Password columns get password input handlers and painters,
	 * the row header is hidden and column 0 takes the header background.
	 */
	private void setDataSources()
	{
		// With the defaults, columns is 3 and rows is 4, giving a 3-by-4 model; the constructor
		// and setData both take the column before the row.
		int columns = pwdHeaders.length;
		int rows = users.length;
		ArrayTwoDDataSource model = new ArrayTwoDDataSource( columns, rows );
		String data = "";
		for ( int j=0; j<rows; j++ )
		{
			// Column 0 holds the account name, and columns 1 and 2 start as empty strings, which
			// getsl_passwords returns until the user types.
			model.setData( 0, j, users[j] );
			model.setData( 1, j, data);
			model.setData( 2, j, data );
		}

		ArrayOneDDataSource cmodel = new ArrayOneDDataSource( columns );
		for (int h=0; h<pwdHeaders.length; h++)
		{
			cmodel.setData ( h, pwdHeaders[h] );
		}

		// set Row Name
		ArrayOneDDataSource rmodel = new ArrayOneDDataSource( users.length );

		// The row header data repeats the account names, although the row header is hidden further
		// down.
		for (int i=0; i<rows; i++) 
		{
			rmodel.setData ( i, users[i] );
		}

		stable.setDataSources(model, cmodel, rmodel);

		// Set password fields (columns 1 and 2) to PasswordField component		
		Grid grid = stable.getGrid();
		// Both password columns get the same input handler and each gets its own PasswordPainter
		// instance.
		grid.setColumnCellInputHandler(1, PasswordFieldInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(2, PasswordFieldInputHandler.getCellInputHandler());
		grid.setColumnPainter(1, new PasswordPainter());
		grid.setColumnPainter(2, new PasswordPainter());
				
		// Set the following header's properties Column headers
		Header header = stable.getColumnHeader();	
		header.setDrawRaised(true);
		header.setFont(OiCustLibUtils.font_plain); 
		header.setFocusable(false); 
		header.setCanResizeItems(false); 
		header.setCanMoveItems(false);
		// Each column header item gets horizontal justification 3 through an Appearance that is
		// fetched, changed and set back.
		for (int h=0; h<columns; h++)
		{
			Appearance appearance = header.getItemAppearance(h);			
			appearance.setHorizontalJustify(3);
			header.setItemAppearance( h, appearance );
		}
		// tableWidth is 546, so each of the three header items is 546/3 = 182 wide; the column
		// widths set below use the same value, so headers and cells line up.
		header.setItemSize( 0, (tableWidth/3));	
		header.setItemSize( 1, (tableWidth/3));	
		header.setItemSize( 2, (tableWidth/3));	
		
		// same for row header
		header = stable.getRowHeader();	
		header.setFont(OiCustLibUtils.font_plain); 
		header.setFocusable(false); 
		header.setCanResizeItems(false); 
		header.setCanMoveItems(false); 
		for (int h=0;h<rows;h++)
		{
			Appearance appearance = header.getItemAppearance(h);			
			appearance.setHorizontalJustify(3);
			header.setItemAppearance( h, appearance );
		}

		ComplexAppearanceManager am = new ComplexAppearanceManager();
		grid.setAppearanceManager(am);
		am.setParent(grid);
		Appearance appearance = am.getCellAppearance(0, 0);
		// The appearance manager is installed and parented before use; the cells of column 0 then
		// take the column header's background, so the account cells share the header colour.
		appearance.setBackground(stable.getColumnHeader().getItemAppearance(0).getBackground());
		// A single Appearance object is set on every row of column 0.
		for (int r=0; r<rows; r++) 
		{
			am.setCellAppearance(0, r, appearance);
		}

		stable.setRowHeaderVisible(false);
		stable.setColumnHeaderVisible(true);
		stable.setColumnWidth (0, (tableWidth/3));
		stable.setColumnWidth (1, (tableWidth/3));
		stable.setColumnWidth (2, (tableWidth/3));		
		
	}

	/**
	 * header data source receives non-editable text.
	 * @return an array consisting of column headers.
	 */
	private String[] getHeaders()
	{
		Header header = stable.getColumnHeader();
		for (int i=0; i<pwdHeaders.length; i++)
		{
			// Reads each header text back from the header data source into pwdHeaders in place and
			// returns that same array, not a copy.
			pwdHeaders[i] = (String)header.getDataSource().getData(i);
		}
		return pwdHeaders;
	}

	/**
	 * Writes the column headers into the header data source.
	 */
	private void setHeaders()
	{	
		// Pushes pwdHeaders into the header data source index by index; that source was sized by
		// the header count when setDataSources ran.
		Header header = stable.getColumnHeader();
		for (int i=0; i<pwdHeaders.length; i++)
		{
			header.getDataSource().setData(i, pwdHeaders[i]);
		}
	}

	/**
	 * @return an array consisting of row names column 0.
	 */
	private String [] getAccounts()
	{
		// Overwrites users in place from column 0 and returns the field itself, so a caller
		// holding the array sees later refreshes.
		for (int i=0; i<users.length; i++)
		{
			users[i] = getTableData(0, i);		
		}
		return users;
	}

    private void setAccounts()
    {
        for (int i=0; i<users.length; i++)
        {
            setTableData(0, i, users[i]);
        }
    }
	/**
	 * @return an array consisting of row passwords.
	 */
	private String [] getPasswords()
	{
		// A new array sized by users.length replaces passwords on each call; with four accounts it
		// holds column 1 of rows 0 to 3.
		passwords = new String [users.length];
		for (int i=0; i<passwords.length; i++)
		{
			passwords[i] = getTableData(1, i);
		}
		return passwords;
	}

    /**
     * Writes the row passwords into column 1.
     */
    private void setPasswords()
    {
        // Element i goes to column 1 of row i; the loop runs over the given array, not over the
        // table rows.
        for (int i=0; i<passwords.length; i++)
        {
            setTableData(1, i, passwords[i]);
        }
    }

	/**
	 * @return an array consisting of row confirm passwords.
	 */
	private String [] getCPasswords()
	{
		cpasswords = new String [users.length];
		for (int i=0; i<cpasswords.length; i++)
		{
			cpasswords[i] = getTableData(2, i);
		}
		return cpasswords;
	}
    /**
     * Writes the row confirm passwords into column 2.
     */
    private void setCPasswords()
    {
        for (int i=0; i<cpasswords.length; i++)
        {
            setTableData(2, i, cpasswords[i]);
        }
    }

	/** 
	 * @param column, row
	 * @return a (String) array value derived from column,row index.
	 */
	private String getTableData(int column, int row)
	{
		// The cast holds because setDataSources installs an ArrayTwoDDataSource as the grid model;
		// every value this class writes there is a String.
		ArrayTwoDDataSource ds = (ArrayTwoDDataSource)stable.getGrid().getDataSource();
		String data = (String)ds.getData( column, row );
		return data;
	}
	
    public void setTableData(int column, int row, String data)
    {
        // Writes straight to the data source; the method is public, so callers outside the class
        // can change any cell.
        ArrayTwoDDataSource ds = (ArrayTwoDDataSource)stable.getGrid().getDataSource();
        ds.setData( column, row, data );
    }

	/**
	 * Cell Event Listener, no action
	 * @param e GridEvent (cell, row and column)
	 */	
	public void cellEditing(GridEvent e)
	{
	}

	/**
	 * Cell Event Listener: writes the edited cell value back to the data source
	 * @param e GridEvent (cell, row and column)
	 */	
	public void cellEdited(GridEvent e)
	{
		// The event's row and column pick the cell; its current value is read and written back to
		// that same cell.
		int selectedRow = e.getRow();
		int selectedColumn = e.getColumn();
		
		String data = getTableData( selectedColumn, selectedRow);
        setTableData( selectedColumn, selectedRow, data );
								
	}
	
	@Override
	public void setVisible (boolean how)
	{
        // setFields runs before the panel is shown, so each show blanks the inactive mode and
        // reapplies the enabled states; with diffPwd selected, for example, the shared pair is
        // emptied and disabled.
        setFields(diffPwd.getState());
        super.setVisible (how);
	}

	@Override
	public void itemStateChanged(ItemEvent e) 
	{
        boolean diff = false;

		// Only diffPwd is handled; its new state picks the mode, focus then moves to the first
		// active input, and the table is repainted at once.
		if (e.getSource() == diffPwd)
		{
			diff = diffPwd.getState();
			setFields(diff);
			
			if (diff == false)
			{
				samePswdTxt_1.requestFocusInWindow();
			}
			else
			{
				stable.getGrid().requestFocusInWindow();
			}
			stable.paintImmediate();
		}	
	}	

	/**
	 * Blanks the inactive password fields and enables either the grid
	 * or the same-password fields
	 * @param diff
	 */	
	private void setFields( boolean diff )
	{
		// changing the state of the CheckBox should blank the data
		if (diff)
		{
			// sets_samePassword accepts the empty string, so these calls do clear the fields.
			sets_samePassword("");
			sets_samePasswordConfirm("");		
		}
		else
		{
			// Four blanks, one per default account; setsl_passwords writes them into column 1 and
			// setsl_cpasswords into column 2.
			setsl_passwords( new String [] {"", "", "", ""});				
			setsl_cpasswords( new String [] {"", "", "", ""});
		}

        // Exactly one input mode is enabled: the grid when diff is true, the shared pair
        // otherwise.
        stable.setEnabled(diff);
        samePswdTxt_1.setEnabled(!diff);
        samePswdTxt_2.setEnabled(!diff);

	}

	/**
	 * Utility to display created fields
	 */	
	@SuppressWarnings("unused")
	private void displayFields()  
	{		
		String[] u = null;
		// Prints the radio state, then the accounts, passwords and confirm passwords as read back
		// from the table through the public getters.
		System.out.println("displayFields:Processing Event \"samePasswords\"=" + samePwd.getState());
        u = getsl_accounts();
        System.out.println("Account Names:getsl_accounts()");
        for (int i=0; i<u.length; i++)
		{
        	System.out.println("Column for user = " + u[i]);
		}

		System.out.println("Passwords:getsl_passwords()");
        u = getsl_passwords();
        for (int i=0; i<u.length; i++)
		{
        	System.out.println("Password = " + u[i]);
		}	

        u = getsl_cpasswords();
		System.out.println("Confirm Passwords:getsl_cpasswords()");
        for (int i=0; i<u.length; i++)
		{
        	System.out.println("Confirm Password = " + u[i]);
		}

	}

	@SuppressWarnings("unused")
	public boolean validateInputUnused()
	{
		// Checks run in a fixed order: the secure pair first, then the shared pair, then the
		// table; the first failure shows one alert and returns false.
		if (lockedCB.getState())
		{
          	// Empty means length zero, so a password of spaces passes; the match test below is an
          	// exact, case-sensitive equals.
          	if (gets_securePassword().length() == 0)
		   	{
                // The message is the entry error text followed by the prompt in quotes.
                showErrorMessage(getcs_fieldEntryError() + " \"" + 
			        getcs_passwordPrompt() + "\"");
                return false;
		    }
  		        
          	if (gets_securePasswordConfirm().length() == 0)
		   	{
                showErrorMessage(getcs_fieldEntryError() + " \"" +
                    getcs_passwordConfirmPrompt() + "\"");
                return false;
		    }

			if (!gets_securePassword().equals(gets_securePasswordConfirm()))
			{
                showErrorMessage(getcs_passwordsNotEqualError() +  " \"" +
                    getcs_passwordPrompt() + "\"" + " / \"" +
                    getcs_passwordConfirmPrompt() + "\"");
                return false;
			}
		}

		if (samePwd.getState())
		{
          	if (gets_samePassword().length() == 0)
		   	{
                showErrorMessage(getcs_fieldEntryError() + " \"" +
                     getcs_samePasswordPrompt() + "\"");
                return false;
		    }

           	if (gets_samePasswordConfirm().length() == 0)
			{
               	showErrorMessage(getcs_fieldEntryError() + " \"" +
                     getcs_samePasswordConfirmPrompt() + "\"");
                return false;
		    }

        	if (!gets_samePassword().equals(gets_samePasswordConfirm()))
    		{
                showErrorMessage(getcs_passwordsNotEqualError() + " \"" +
                    getcs_samePasswordPrompt() + "\"" + " / \"" +
                    getcs_samePasswordConfirmPrompt() + "\"");
                return false;
    		}
		}
         // validate table entries
		if (diffPwd.getState())
		{
			// All four arrays are read fresh from the table and header; u, p and cp line up row by
			// row because all three follow users.
			String [] u = getsl_accounts();
			String [] p = getsl_passwords();
			String [] cp = getsl_cpasswords();
			String [] h = getsl_pwdHeaders();
			
			for (int i = 0; i < u.length; i++)
			{
				// Per row the checks are empty password, then empty confirmation, then mismatch;
				// SYS with an empty password gives: The valid data entry is required for: "SYS
				// Password".
				if (p[i].length() == 0)
			   	{
                    showErrorMessage(getcs_fieldEntryError() + " \"" +
                        u[i] + " " + h[1] + "\"");
			        return false;
				}
				else if (cp[i].length() == 0)
				{
				    showErrorMessage(getcs_fieldEntryError() + " \"" +
    			        u[i] + " " + h[2] + "\"");
    			    return false;
				}
				else if (!p[i].equals(cp[i]))
				{
				    showErrorMessage(getcs_passwordsNotEqualError() +  " \"" +
				        u[i] + " " + h[1] + " / " + h[2] + "\"");
				    return false;
				}
			}
		}

		return true;
	}
    
    

	private void makeLibProps(String dialogName)
	{
		// Every property line is written between setDialog and endDialog.
		OiCustLibUtils.setDialog(dialogName);
		// Each line passes a key, a TRUE/FALSE flag and a value; among the argLine and argSLLine
		// calls, the flag is TRUE only for the six password entries.
		OiCustLibUtils.argLine("cs_configPageTitle","FALSE",getcs_dbPasswordsTitle());
		OiCustLibUtils.argLine("cs_configPageDesc","FALSE",getcs_configPageDesc());
		OiCustLibUtils.argLine("cs_errorTitle", "FALSE",getcs_errorTitle());
		OiCustLibUtils.argLine("cs_fieldEntryError","FALSE",getcs_fieldEntryError());
		OiCustLibUtils.argLine("cs_passwordsNotEqualError","FALSE",getcs_passwordsNotEqualError());
		OiCustLibUtils.argLine("cs_securePanelName","FALSE",getcs_securePanelName());
		OiCustLibUtils.argLine("cs_secureDesc","FALSE",getcs_secureDesc());
		OiCustLibUtils.argLine("cs_secureHeading","FALSE",getcs_secureHeading());
		OiCustLibUtils.argLine("cs_passwordPrompt","FALSE",getcs_passwordPrompt());
		OiCustLibUtils.argLine("cs_passwordConfirmPrompt","FALSE",getcs_passwordConfirmPrompt());
		OiCustLibUtils.argLine("cs_pwdTitle","FALSE",getcs_pwdTitle());
		OiCustLibUtils.argLine("cs_pwdHeading", "FALSE", getcs_pwdHeading());
		OiCustLibUtils.argLine("cs_samePwd","FALSE",getcs_samePwd());
		OiCustLibUtils.argLine("cs_diffPwd","FALSE",getcs_diffPwd());
		OiCustLibUtils.argLine("cs_samePasswordPrompt","FALSE",getcs_samePasswordPrompt());
		OiCustLibUtils.argLine("cs_samePasswordConfirmPrompt","FALSE",getcs_samePasswordConfirmPrompt());
		// List entries pass a fixed description string in place of the list contents.
		OiCustLibUtils.argSLLine("sl_accounts","FALSE","String List accounts");
		OiCustLibUtils.argSLLine("sl_pwdHeaders","FALSE","String List headers");
		// Boolean values become "TRUE" or "FALSE" by upper-casing Boolean.toString.
		OiCustLibUtils.argBoolLine("b_lockedSelected",getb_lockedSelected().toString().toUpperCase());
		OiCustLibUtils.argLine("s_securePassword","TRUE",gets_securePassword());
		OiCustLibUtils.argLine("s_securePasswordConfirm","TRUE",gets_securePasswordConfirm());
		OiCustLibUtils.argSLLine("sl_passwords","TRUE","String List passwords");
		OiCustLibUtils.argSLLine("sl_cpasswords","TRUE","String List cpasswords");
		OiCustLibUtils.argBoolLine("b_useSame",getb_useSame().toString().toUpperCase());
		OiCustLibUtils.argLine("s_samePassword","TRUE",gets_samePassword());
		OiCustLibUtils.argLine("s_samePasswordConfirm", "TRUE",gets_samePasswordConfirm());
		OiCustLibUtils.argBoolLine("b_useDiff", getb_useDiff().toString().toUpperCase());
		OiCustLibUtils.endDialog();
	}

    public static void main( String[] args )
	{
        // Shows the panel in a 600 by 400 frame, then writes the property library.
        BufferedFrame f = new BufferedFrame();
        OiSeedPasswords pnl = new OiSeedPasswords();
			pnl.setBackground(Color.gray);
			f.add(pnl);
			f.setSize(600, 400);
			f.show();
		
       	/* Create Library */
        pnl.makeLibProps(DIALOG_NAME);
        /* Turn off create resources */
		for (int i = 0;  i < args.length;  i++)
		{	
			// Any argument equal to makeResources, ignoring case, ends the process once the
			// library is written; otherwise main returns and the frame stays shown.
			if ( args[i].equalsIgnoreCase("makeResources"))
			{
				System.exit(0);
			}
		}
 		
	}
	
}
