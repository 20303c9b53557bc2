/*
 * Builds one wizard page that collects the connection details for an existing repository database
 * (host, port, service/SID and the SYSMAN password), plus a registration password with its
 * confirmation and a secure-communications checkbox. The constructor lays out two group boxes with
 * one shared GridBagLayout. Every visible string and every entered value is reached through paired
 * get/set methods whose names carry a cs_, b_ or s_ prefix. The s_ setters and several cs_ setters
 * ignore null or blank input, so they can fill a field but not clear it. validateInputUnused
 * checks the connection fields, then opens and closes a real SYSMAN connection and reports any
 * problem through an Alert, while main shows the page and records every property through
 * OiCustLibUtils.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

//*****************************************************************

public class OiOmsMinConfig extends OiifpWizPanel
                                  implements ItemListener
{
    // These first two are used together to apply the actual layout constraints.
    private static final int HGAP = 5; //Generic Horizontal Gap Size
    /**
     * In the insets below, VGAP is the bottom gap under each row of controls and HGAP the right
     * gap; the two outer group boxes also use HGAP as their bottom gap.
     */
    private static final int VGAP = 5; //Generic Vertical Gap Size
    // FHGAP is used to indent subordinate Checkboxes and labels.
    private static final int FHGAP = 24; //FirstLevelHGAP to indent labels for controls not under label
    //***************************************************************
    // WCS Dialog specific properties values:
    // DIALOG_NAME is the dialog name used when the properties are made.
    private static final String DIALOG_NAME = "OiOmsMinConfig";
    // DIALOG_DEFAULT_TITLE is used as default for cs_configPageTitle.
    private static final String DIALOG_DEFAULT_TITLE = "Specify Configuration";
    //***************************************************************

    //---------------------------------------------------------------
    // Mark the whole dialog with the mark color.
    public void markDialogTitle()
    {
        // Colours the panel itself. unmarkDialogTitle restores the library default, not the
        // previous colour, so a background set elsewhere (main sets gray) is lost after a
        // mark/unmark cycle.
        super.setBackground(_markColor);
    }

    public void unmarkDialogTitle()
    {
        super.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    public void setcs_configPageTitle(String str)
    {
        // The page title lives in the superclass title label, so the cs_configPageTitle property
        // reads and writes it there; this setter has no blank check and hands any value on.
        super.setTitleLabel(str);
    }

    public String getcs_configPageTitle()
    {
        return super.getTitleLabel();
    }

    //---------------------------------------------------------------
    //  Dialog sub-title
    private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel("Specify the connection details for the existing Management Repository.");

    public void markcs_configPageDesc()
    {
        // Only the subtitle label is coloured, so the mark is visible on that one text while the
        // rest of the page keeps its background.
        dlgSubTitleLbl.setBackground(_markColor);
    }

    public void unmarkcs_configPageDesc()
    {
        dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    public String getcs_configPageDesc()
    {
        return dlgSubTitleLbl.getText();
    }

    public void setcs_configPageDesc(String str)
    {
        // A null or whitespace-only value is ignored and the current subtitle stays; the same
        // guard recurs in the s_ setters below, so none of them can empty a field.
        if ((str != null) && (str.trim().length() > 0))
        {
            dlgSubTitleLbl.setText(str);
        }
    }

    /**
     * This label becomes the caption of the database group box in createDbConnectPanel, so
     * changing its text retitles that box.
     */
    private LWLabel lblConnectionPanel = OiCustLibUtils.mkLabel("Management Repository");
    public void setcs_connectionPanelName(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            lblConnectionPanel.setText(str);
        }
    }

    public String getcs_connectionPanelName()
    {
        return lblConnectionPanel.getText();
    }
    
    //---------------------------------------------------------------
    private LWTextField hostTxt = new LWTextField();
    // The port field accepts only numeric input.
    private LWTextField portTxt = new NumberTextField();
    private LWTextField sidTxt = new LWTextField();

    /**
     * Each prompt is created together with the field it names; the cs_ setters below replace only
     * the prompt text, never the pairing.
     */
    private LWLabel hostPrompt = OiCustLibUtils.mkLabel("Repository H&ostname:", hostTxt);
    private LWLabel portPrompt = OiCustLibUtils.mkLabel("Po&rt:", portTxt);
    private LWLabel sidPrompt  = OiCustLibUtils.mkLabel("S&ervice/SID:", sidTxt);
    
    public String  getcs_hostPrompt()
    {
        return hostPrompt.getText();
    }
    public void setcs_hostPrompt(String str)
    {
        OiCustLibUtils.setText(hostPrompt,str);
    }
    public String  getcs_portPrompt()
    {
        return portPrompt.getText();
    }
    public void setcs_portPrompt(String str)
    {
        OiCustLibUtils.setText(portPrompt,str);
    }
    public String  getcs_sidPrompt()
    {
        return sidPrompt.getText();
    }
    public void setcs_sidPrompt(String str)
    {
        OiCustLibUtils.setText(sidPrompt,str);
    }

    public void sets_hostTxt(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            hostTxt.setText(str);
        }
    }

    public String gets_hostTxt()
    {
        return hostTxt.getText();
    }
    
    public void sets_portTxt(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            // The blank check stops only null, empty and whitespace-only values; any other text is
            // handed to the numeric field as given.
            portTxt.setText(str);
        }
    }

    public String gets_portTxt()
    {
        return portTxt.getText();
    }
    
    public void sets_sidTxt(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            sidTxt.setText(str);
        }
    }

    public String gets_sidTxt()
    {
        return sidTxt.getText();
    }
    
    /**
     * Returns the entered values rather than a prompt: host, port and SID joined by colons, the
     * same string as gets_dbConnect. validateInputUnused quotes it in the missing-field message,
     * e.g. "dbhost::orcl" when the port is empty.
     */
    public String  getcs_dbConnectPrompt()
    {
        return  "" +
                gets_hostTxt()  + ":" +
                gets_portTxt()  + ":" +
                gets_sidTxt();
    }

    /**
     * The password field has to exist before sysPasswordPrompt is built below, because field
     * initializers run in textual order and the prompt is created with this field.
     */
    private LWTextField sysPasswordTxt = new LWPasswordText();
    public void sets_sysPassword(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            sysPasswordTxt.setText(str);
        }
    }

    public String gets_sysPassword()
    {
        return sysPasswordTxt.getText();
    }

    /**
     * Declared after sysPasswordTxt for the reason given there; moving it above would hand mkLabel
     * a null field.
     */
    private LWLabel sysPasswordPrompt = OiCustLibUtils.mkLabel("SYSMAN Pass&word:", sysPasswordTxt);

    public String getcs_dbPasswordPrompt()
    {
        return sysPasswordPrompt.getText();
    }

	public void setcs_dbPasswordPrompt(String arg)
    {
        OiCustLibUtils.setText(sysPasswordPrompt,arg);
	}

	public void sets_dbConnect(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            // split drops trailing empty strings, so "dbhost:1521:" gives two parts and is
            // rejected, while "dbhost::orcl" gives three with an empty port, which sets_portTxt
            // ignores, keeping the old port.
            String[] parts = str.split(":");
            // Any other count, such as "dbhost:1521" or a value with a fourth colon-separated
            // part, leaves all three fields untouched and reports nothing.
            if (parts.length != 3)
            {
                return;
			}
            sets_hostTxt(parts[0]);
            sets_portTxt(parts[1]);
            sets_sidTxt(parts[2]);
        }
    }
	public String gets_dbConnect()
	{
		// This host:port:sid string is the descriptor checkConnect passes to DBConnect, and
		// sets_dbConnect accepts the same form, so a value read here can be written back as long
		// as all three parts are non-empty.
		return	"" +
				gets_hostTxt()	+ ":" + 
				gets_portTxt()	+ ":" + 
				gets_sidTxt();
	}
    /////////////////////////////////////////////////////
    // Secure Management Panel
    private LWCheckbox lockedCB = OiCustLibUtils.mkCb("Require &Secure Communications", true);        
    
    public void setb_lockedSelected(Boolean arg)
    {
        lockedCB.setState(arg);
    }

    public Boolean getb_lockedSelected()
    {
        // The checkbox state is wrapped in a Boolean; makeLibProps turns it into "TRUE" or
        // "FALSE".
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

    public void setcs_secureHeading(String str)
    {
        // The secure heading is the checkbox's own label, which is why getcs_secureHeading reads
        // getLabel rather than a separate label.
        OiCustLibUtils.setText(lockedCB,str);
    }

    public String getcs_secureHeading()
    {
        return lockedCB.getLabel();
    }

    private MultiLineLabel secureSubTitle = OiCustLibUtils.mkMllLabel("This password secures communication between the Management Server and its Agents.");
    //---------------------------------------------------------------
    public void markcs_secureDesc()
    {
        secureSubTitle.setBackground(_markColor);
    }

    public void unmarkcs_secureDesc()
    {
        secureSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    public void setcs_secureDesc(String str)
    {
        // Unlike the other description setter, this one has no blank check, so null or blank text
        // is passed straight to the label.
        secureSubTitle.setText(str);
    }

    public String getcs_secureDesc()
    {
        return secureSubTitle.getText();
    }

    private LWTextField securePasswordTxt = new LWPasswordText();
    /**
     * The password and its confirmation are read through separate getters and recorded as separate
     * properties in makeLibProps.
     */
    private LWTextField securePasswordConfirmTxt = new LWPasswordText();
 
    public void sets_securePassword(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            securePasswordTxt.setText(str);
        }
    }

    public String gets_securePassword()
    {
        return securePasswordTxt.getText();
    }
    
    public void sets_securePasswordConfirm(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            securePasswordConfirmTxt.setText(str);
        }
    }

    public String gets_securePasswordConfirm()
    {
        return securePasswordConfirmTxt.getText();
    }

    /**
     * Both labels are declared after their password fields so the fields already exist when
     * mkLabel receives them.
     */
    private LWLabel securePasswordLbl = OiCustLibUtils.mkLabel("Registration &Password:", securePasswordTxt);
    private LWLabel securePasswordConfirmLbl = OiCustLibUtils.mkLabel("Con&firm Password:", securePasswordConfirmTxt);

    //---------------------------------------------------------------
    public void setcs_passwordPrompt(String arg)
    {
        OiCustLibUtils.setText(securePasswordLbl,arg);
    }
    
    public String getcs_passwordPrompt()
    {
        String str = securePasswordLbl.getText();
        return str;
    }
    
    //---------------------------------------------------------------
    public void setcs_passwordConfirmPrompt(String arg)
    {
        OiCustLibUtils.setText(securePasswordConfirmLbl,arg);
    }
    
    public String getcs_passwordConfirmPrompt()
    {
        String str = securePasswordConfirmLbl.getText();
        return str;
    }


    //---------------------------------------------------------------
    // Validation error messages
    // All validate errors and alerts use the same title.
    private static String connectError = "Database Connection Parameters are invalid. ";

    /**
     * connectError, fieldEntryError and errorTitle are static, so a setter called on one page
     * changes the text for every instance of this class.
     */
    public String getcs_connectError()
    {
        return connectError;
    }
    public void setcs_connectError(String arg)
    {
        if ((arg != null) && (arg.trim().length() > 0))
        {
            connectError = arg;
        }
    }
  
    /**
     * validateInputUnused appends a space and the quoted field text to this message, e.g. The
     * valid data entry is required for: "dbhost::orcl".
     */
    private static String fieldEntryError = "The valid data entry is required for:";
    public String getcs_fieldEntryError()
    {
        return fieldEntryError;
    }
    public void setcs_fieldEntryError(String arg)
    {
        if ((arg != null) && (arg.trim().length() > 0))
        {
            fieldEntryError = arg;
        }
    }
  
    private static String errorTitle = "Validation Error";
    public String getcs_errorTitle()
    {
        return errorTitle;
    }
    public void setcs_errorTitle(String arg)
    {
        if ((arg != null) && (arg.trim().length() > 0))
        {
            errorTitle = arg;
        }
    }

    //---------------------------------------------------------------
    private GridBagLayout        gridBag = new GridBagLayout();
    /**
     * The single gridBag instance is the layout manager of mainPanel and of every inner container;
     * GridBagLayout keeps constraints per component, so sharing it works as long as each component
     * is added only once.
     */
    private GridBagConstraints   gbc = new GridBagConstraints();

    public void showErrorMessage(String msg)
    {
        Alert alert = new Alert(msg,1,1);
        // Every validation and connection error passes through here, so errorTitle is the title of
        // all of them; it must be set before runAlert shows the alert.
        alert.setTitle(getcs_errorTitle());
        alert.runAlert();
    }
   
    //***************************************************************
    // BEGIN DIALOG CONSTRUCTION code


    public OiOmsMinConfig()
    {
        // The default title goes to the superclass and is what getcs_configPageTitle returns until
        // setcs_configPageTitle replaces it.
        super(DIALOG_DEFAULT_TITLE);
        //****
        // Set layout for this dialog.
        mainPanel.setLayout(gridBag);
        //****
        // Complex objects are built and placed with a function call.
        LWContainer dbPanel     = createDbConnectPanel();
        // Both builders add their controls through the shared gridBag and gbc, so they run here,
        // before their results are placed on mainPanel.
        LWContainer securePanel = createSecureManagementPanel();
        // The weights are set so the ratio of db panel to other (.6,.4)
        OiCustLibUtils.addComponent(dbPanel, mainPanel,     gridBag, gbc, 
                         GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                         0, 0, 
                         0, 1, 1.0, 3.0, 
                         new Insets(0,0,HGAP,HGAP));
        // With vertical weights 3.0 for the database box and 2.0 here, extra height splits 3/5 =
        // 0.6 and 2/5 = 0.4 between them.
        OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag, gbc, 
                         GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                         0, 1,
                         0, 1, 1.0, 2.0, 
                         new Insets(0,0,HGAP,HGAP));

        // Set up event listeners 
        lockedCB.addItemListener(this);
    }   

    //---------------------------------------------------------------
    private LWContainer createTitlePanel()
    {
        // Construct a container for the GUI objects inside it
        LWContainer panel = new LWContainer(gridBag);
        // The subtitle gets the plain font, and a container holding only that label, anchored top
        // left with full weight, is returned.
        dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);

        OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, 
                         GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                         0, 0,
                         0, 1, 1.0, 1.0, 
                         new Insets(0,0,0,0));
        
        return panel;
    }

    //---------------------------------------------------------------
    private LWContainer createDbConnectPanel()
    {
        // Construct a container for the GUI objects inside it
        LWContainer panel = new LWContainer(gridBag);LWContainer frameAround = new LWContainer(gridBag);
        // The caption label titles the group box and frameAround holds the controls; only
        // boxAround goes into the returned panel, so every control below must be added to
        // frameAround.
        GroupBoxContainer boxAround = new GroupBoxContainer(lblConnectionPanel,frameAround);
        OiCustLibUtils.addComponent(boxAround, panel, gridBag, gbc, 
                                    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0,  0, 1, 1.0, 1.0, new Insets(0,0,HGAP,HGAP));

        // Three rows follow: host; port with Service/SID; SYSMAN password. Prompts get the FHGAP
        // left indent, and most text fields a left inset of -3 that pulls them toward their
        // prompt.
        OiCustLibUtils.addComponent(hostPrompt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         0,0,
                         1, 1, 1.0, 1.0, 
                         new Insets(0,FHGAP,VGAP,HGAP));
                         
        // The values -1 and 0 equal GridBagConstraints.RELATIVE and REMAINDER; in each row the
        // last control is given 0 and the one before it -1.
        OiCustLibUtils.addComponent(hostTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         1,0,
                         -1, 1, 1.0, 1.0, 
                         new Insets(0,-3,VGAP,HGAP));
                                                 
        // A blank label sits at column 4 of row 0, the column sidTxt uses in row 1.
        OiCustLibUtils.addComponent(new LWLabel("   "), frameAround, gridBag, gbc,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                4,0,
                0, 1, 1.0, 1.0,
                new Insets(0,FHGAP,VGAP,HGAP));

        OiCustLibUtils.addComponent(portPrompt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         0,1,
                         1, 1, 1.0, 1.0, 
                         new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(portTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         1,1,
                         1, 1, 1.0, 1.0, 
                         new Insets(0,-3,VGAP,HGAP));
        // The SID prompt starts at column 2 of the port row and takes the -1 value, and its field
        // follows at column 4 with 0.
        OiCustLibUtils.addComponent(sidPrompt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         2,1,
                         -1, 1, 1.0, 1.0, 
                         new Insets(0,FHGAP,VGAP,HGAP));
        // This field alone keeps a left inset of 0 instead of -3.
        OiCustLibUtils.addComponent(sidTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         4,1,
                         0, 1, 1.0, 1.0, 
                         new Insets(0,0,VGAP,HGAP));
        
        OiCustLibUtils.addComponent(sysPasswordPrompt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         0,2,
                         1, 1, 1.0, 1.0, 
                         new Insets(0,FHGAP,VGAP,HGAP));

        OiCustLibUtils.addComponent(sysPasswordTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         1,2,
                         -1, 1, 1.0, 1.0, 
                         new Insets(0,-3,VGAP,HGAP));
        
        // A blank label at column 2 ends the password row, just as the spacer does in the host
        // row.
        OiCustLibUtils.addComponent(new LWLabel("       "), frameAround, gridBag, gbc,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
        		2,2,
                0, 1, 1.0, 1.0,
                new Insets(0,FHGAP,VGAP,HGAP));

        // Only the outer panel is returned; the group box and its inner container are reachable
        // only through it.
        return panel;   
    }
    
    
    //---------------------------------------------------------------
    ////// Secure Management Panel
    private LWLabel securePanelName = OiCustLibUtils.mkLabel("Management Server Security");
    public void setcs_securePanelName(String str)
    {
        if ((str != null) && (str.trim().length() > 0))
        {
            securePanelName.setText(str);
        }
    }

    public String getcs_securePanelName()
    {
        return securePanelName.getText();
    }

    private LWContainer createSecureManagementPanel()
    {
        LWContainer secureMngmntPanel = new LWContainer(gridBag);
        LWContainer frameAround = new LWContainer(gridBag);
        // Same outer/inner pattern as the database panel: the caption label titles the box and
        // every control goes into frameAround.
        GroupBoxContainer boxAround = new GroupBoxContainer(securePanelName,frameAround);
        OiCustLibUtils.addComponent(boxAround, secureMngmntPanel, gridBag, gbc, 
                                    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0,  0, 1, 1.0, 1.0, new Insets(0,0,HGAP,HGAP));

        // The description takes row 0 with a top inset of 10, separating it from the group box
        // caption.
        OiCustLibUtils.addComponent(secureSubTitle,         frameAround, gridBag, gbc, 
                         GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                         0,0,
                         0, 1, 1.0, 1.0, 
                         new Insets(10, FHGAP,VGAP,HGAP));

        OiCustLibUtils.addComponent(securePasswordLbl, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         0,1,
                         1,1,
                         1.0,1.0, 
                         new Insets(0,FHGAP, VGAP,HGAP));
                         
        // Both password fields use a left inset of -20, larger than the -3 in the database box, to
        // pull them toward their labels.
        OiCustLibUtils.addComponent(securePasswordTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         1,1,
                         1, 1, 1.0, 1.0, 
                         new Insets(0, -20, VGAP,HGAP));
        OiCustLibUtils.addComponent(securePasswordConfirmLbl, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         2,1,
                         -1, 1, 1.0, 1.0, 
                         new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(securePasswordConfirmTxt, frameAround, gridBag, gbc, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                         3,1,
                         0, 1, 1.0, 1.0, 
                         new Insets(0,-20, VGAP,HGAP));

        // The checkbox has row 2 to itself and takes the 0 value, ending that row.
        OiCustLibUtils.addComponent(lockedCB, frameAround, gridBag, gbc, 
        		         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
        		         0,2,
        		         0, 1, 1.0, 1.0, 
        		         new Insets(0,FHGAP,VGAP,HGAP));

        return secureMngmntPanel;
    }
    
    //***************************************************************


    //---------------------------------------------------------------
    // Checkbox state changes need no action.
    public void itemStateChanged(ItemEvent e)
    {
    }

    //--------------------------------------------------------------------------
    private boolean checkConnect()
    {
    	try
    	{
			DBConnect dbcon = new DBConnect();
			// Connects as SYSMAN with the typed password and the host:port:sid string, then closes
			// the connection at once, since only a successful open matters.
			dbcon.getConnection("SYSMAN", gets_sysPassword(), gets_dbConnect()).close();
		}
    	catch (Exception e)
    	{
    		// Any exception, such as a failed login or an unreachable host, lands here; the alert
    		// shows connectError followed directly by the exception text, and a null localized
    		// message appends the word null.
    		showErrorMessage(getcs_connectError()+e.getLocalizedMessage());
    		return(false);
    	}
    	
    	return(true);
    }
    //---------------------------------------------------------------
    public boolean validateInputUnused()
    {
        // Checks run in order and stop at the first failure, each showing one alert: the three
        // connection fields, then the SYSMAN password, then a live connection. Lengths are not
        // trimmed, so a field holding only spaces reaches the connection attempt.
        String str;

        // Check the db connect records 
        if (gets_hostTxt().length() == 0 || gets_portTxt().length() == 0 || gets_sidTxt().length() == 0)
        {
            // The quoted text is the joined entered values, not the prompt labels, so an empty
            // port shows as "dbhost::orcl".
            showErrorMessage(getcs_fieldEntryError()+
                            " \""+getcs_dbConnectPrompt()+"\"");
            return false;
        }
        str = gets_sysPassword();
        if (str.length() == 0)
        {
            // Here the quoted text is the password prompt label, not the password.
            showErrorMessage(getcs_fieldEntryError()+
                            " \""+getcs_dbPasswordPrompt()+"\"");
            return false;
        }
        
        // true only when a SYSMAN connection could be opened and closed.
        return (checkConnect());
    }

    //---------------------------------------------------------------
    // Record the dialog's property names and values
    private void makeLibProps(String dialogName)
    {  
        // setDialog comes first and endDialog last; each argLine in between records a property
        // name, a flag and the value the page holds now.
        OiCustLibUtils.setDialog(dialogName);
        //****
        OiCustLibUtils.argLine("cs_configPageTitle",    "FALSE", this.getcs_configPageTitle());
        OiCustLibUtils.argLine("cs_configPageDesc",    "FALSE", this.getcs_configPageDesc());

        OiCustLibUtils.argLine("cs_errorTitle",        "FALSE", this.getcs_errorTitle());
        OiCustLibUtils.argLine("cs_fieldEntryError",   "FALSE", this.getcs_fieldEntryError());
        OiCustLibUtils.argLine("cs_connectError",   "FALSE", this.getcs_connectError());
    
		// Database connect fields  
        OiCustLibUtils.argLine("cs_connectionPanelName",   "FALSE", getcs_connectionPanelName());

        OiCustLibUtils.argLine("cs_hostPrompt",     "FALSE", getcs_hostPrompt());
        OiCustLibUtils.argLine("cs_portPrompt",     "FALSE", getcs_portPrompt());
        OiCustLibUtils.argLine("cs_sidPrompt",     "FALSE", getcs_sidPrompt());
        // The flag is "TRUE" for entered values (s_ names) and "FALSE" for texts (cs_ names).
        OiCustLibUtils.argLine("s_hostTxt",         "TRUE", gets_hostTxt());
        OiCustLibUtils.argLine("s_portTxt",         "TRUE", gets_portTxt());
        OiCustLibUtils.argLine("s_sidTxt",         "TRUE", gets_sidTxt());
    
		// SYSMAN connect fields
        OiCustLibUtils.argLine("cs_dbPasswordPrompt",      "FALSE", getcs_dbPasswordPrompt());
    	OiCustLibUtils.argLine("s_sysPassword",             "TRUE", gets_sysPassword());
    
        // Secure management value fields
        OiCustLibUtils.argLine("cs_securePanelName",      "FALSE", getcs_securePanelName());
        OiCustLibUtils.argLine("cs_secureDesc",      "FALSE", getcs_secureDesc());
        OiCustLibUtils.argLine("cs_secureHeading",   "FALSE", getcs_secureHeading());
        OiCustLibUtils.argLine("cs_passwordPrompt",    "FALSE", getcs_passwordPrompt());
        OiCustLibUtils.argLine("cs_passwordConfirmPrompt",  "FALSE", getcs_passwordConfirmPrompt());

        // Boolean.toString gives "true" or "false", upper-cased here to "TRUE" or "FALSE".
        OiCustLibUtils.argBoolLine("b_lockedSelected",        getb_lockedSelected().toString().toUpperCase());

        OiCustLibUtils.argLine("s_securePassword",          "TRUE", gets_securePassword());
        OiCustLibUtils.argLine("s_securePasswordConfirm",   "TRUE", gets_securePasswordConfirm());

        OiCustLibUtils.endDialog();
    }

    public static void main(String[] args) 
    {
        BufferedFrame f = new BufferedFrame();
        OiOmsMinConfig pnl = new OiOmsMinConfig();
        // The gray background lasts only until a mark/unmark call on the dialog title resets it to
        // the library default.
        pnl.setBackground(Color.gray);
        f.add(pnl);
        f.setSize(600, 400);
        f.show();

        // Runs after the frame is shown, so the recorded values are those of the freshly built
        // page.
        pnl.makeLibProps(DIALOG_NAME);
        for (int i = 0; i < args.length; ++i ) {
            // "makeResources" exits once the dialog properties have been made.
            if (args[i].equalsIgnoreCase("makeResources")) {
                // Given makeResources in any case, the program exits after recording; without it
                // the loop ends and the frame stays open.
                System.exit(0);
            }
        }
     }  

}// End OiOmsMinConfig.java
