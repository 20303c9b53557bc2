/*
 * Builds a two-section wizard page that collects a secure-communications registration password
 * pair and a SYSMAN password pair, each with its own label and prompt texts. Each visible text,
 * checkbox state and field value is exposed as a get/set pair, and the setters for most labels and
 * fields ignore null or blank input so the defaults stay. The constructor lays out two group boxes
 * stacked in the inherited mainPanel. validateInputUnused checks the pairs in a fixed order and
 * shows an alert for the first failure. main shows the page, then makeLibProps writes every
 * property to OiCustLibUtils between setDialog and endDialog.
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
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * Registers itself as the item listener of lockedCB in the constructor, but its callback is empty,
 * so the checkbox state is only read by validateInputUnused and makeLibProps.
 */
public class OiNoSeedPasswords 
        extends OiifpWizPanel
        implements ItemListener
{
  /**
   * Pixel gaps used in the Insets of every addComponent call; description rows use VGAP*2 as their
   * top inset, giving 10 pixels above them.
   */
  private static final int HGAP = 5;
  private static final int VGAP = 5;
  /**
   * Left inset that indents every row inside a group box; the text fields instead use -HGAP as
   * left inset, pulling each field 5 pixels back toward its label.
   */
  private static final int HGAP_OVER_TXT_FIELDS = 24;
  /**
   * Passed by main to makeLibProps, which hands it to OiCustLibUtils.setDialog before any property
   * is written.
   */
  private static final String DIALOG_NAME = "OiNoSeedPasswords";
  /**
   * Initial page title given to the superclass; getcs_passwordsPageTitle reads it back through
   * getTitleLabel until setcs_passwordsPageTitle replaces it.
   */
  private static final String DIALOG_DEFAULT_TITLE = "Specify Passwords";

  /**
   * This is the calling MarkDialogTitle method.
   */
  public void markDialogTitle()
  {
    // _markColor is not declared here, so it comes from the superclass; each mark/unmark pair sets
    // it and then restores OiCustLibUtils._defaultBackgroundColor on one component.
    super.setBackground(_markColor);
  }

  /**
   * This is the calling UnmarkDialogTitle method.
   */
  public void unmarkDialogTitle()
  {
    super.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  /**
   * This is the calling setcs_passwordsPageTitle method.
   */
  public void setcs_passwordsPageTitle(String text)
  {
    super.setTitleLabel(text);
  }

  /**
   * This is the calling getcs_passwordsPageTitle method.
   */
  public String getcs_passwordsPageTitle()
  {
    return super.getTitleLabel();
  }

  /**
   * This is the page description label.
   */
  private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel("Specify passwords that will be created to secure the overall Grid Control environment.");

  /**
   * This is the MarkDlgSubTitleLbl method.
   */
  public void markDlgSubTitleLbl()
  {
    dlgSubTitleLbl.setBackground(_markColor);
  }

  /**
   * This is the UnmarkDlgSubTitleLbl method.
   */
  public void unmarkDlgSubTitleLbl()
  {
    dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  /**
   * This is the calling getcs_configPageDesc method.
   */
  public String getcs_configPageDesc()
  {
    return dlgSubTitleLbl.getText();
  }

  /**
   * This is the calling setcs_configPageDesc method.
   */
  public void setcs_configPageDesc(String txt)
  {
    // Null, empty or all-whitespace text is ignored and the previous description stays; "  "
    // leaves the default sentence in place.
    if (txt != null && txt.trim().length() > 0)
    {
      dlgSubTitleLbl.setText(txt);
    }
  }

  /**
   * This is the checkbox that specifies whether secure communications
   * are required.
   */
  private LWCheckbox lockedCB = OiCustLibUtils.mkCb("Require &Secure Communications", true);

  /**
   * This is the calling setb_lockedSelected method.
   */
  public void setb_lockedSelected(Boolean isLocked)
  {
    // A null isLocked throws NullPointerException at booleanValue, since the argument is unboxed
    // without a check.
    lockedCB.setState(isLocked.booleanValue());
  }

  /**
   * This is the calling getb_lockedSelected method.
   */
  public Boolean getb_lockedSelected()
  {
    // Returns a fresh Boolean each call; makeLibProps turns it into "TRUE" or "FALSE" via
    // toString().toUpperCase().
    return new Boolean(lockedCB.getState());
  }

  /**
   * This is the calling markb_lsecureSelected method.
   */
  public void markb_lsecureSelected()
  {
    lockedCB.setBackground(_markColor);
  }

  /**
   * This is the calling unmarkb_secureSelected method.
   */
  public void unmarkb_secureSelected()
  {
    lockedCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  /**
   * This is the calling setcs_secureHeading method.
   */
  public void setcs_secureHeading(String lbl)
  {
    OiCustLibUtils.setText(lockedCB, lbl);
  }

  /**
   * This is the calling getcs_secureHeading method.
   */
  public String getcs_secureHeading()
  {
    return lockedCB.getLabel();
  }

  /**
   * This is the description label of the secure management panel.
   */
  private MultiLineLabel secureSubTitle = OiCustLibUtils.mkMllLabel("Specify password to secure communications between Management Server and Agent.");

  /**
   * This is the calling markcs_secureDesc method.
   */
  public void markcs_secureDesc()
  {
    secureSubTitle.setBackground(_markColor);
  }

  /**
   * This is the calling unmarkcs_secureDesc method.
   */
  public void unmarkcs_secureDesc()
  {
    secureSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  /**
   * This is the calling setcs_secureDesc method.
   */
  public void setcs_secureDesc(String text)
  {
    // Unlike most setters here, this one has no null or blank check, so any string, including an
    // empty one, replaces the description.
    secureSubTitle.setText(text);
  }

  /**
   * This is the calling getcs_secureDesc method.
   */
  public String getcs_secureDesc()
  {
    return secureSubTitle.getText();
  }

  /**
   * The first field holds the registration password, the second its confirmation;
   * validateInputUnused requires both to be non-empty and equal only while lockedCB is checked.
   */
  private LWTextField securePswdTxt_1 = new LWPasswordText();
  private LWTextField securePswdTxt_2 = new LWPasswordText();

  /**
   * This is the calling sets_securePassword method.
   */
  public void sets_securePassword(String txt)
  {
    // Blank input is ignored, so "   " cannot be put into the field through this setter even
    // though validation only checks length, not content.
    if (txt != null && txt.trim().length() > 0)
    {
      securePswdTxt_1.setText(txt);
    }
  }

  /**
   * This is the calling gets_securePassword method.
   */
  public String gets_securePassword()
  {
    return securePswdTxt_1.getText();
  }

  /**
   * This is the calling method sets_securePasswordConfirm.
   */
  public void sets_securePasswordConfirm(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      securePswdTxt_2.setText(txt);
    }
  }

  /**
   * This is the calling method gets_securePasswordConfirm.
   */
  public String gets_securePasswordConfirm()
  {
    return securePswdTxt_2.getText();
  }

  /**
   * These label texts are also quoted inside validation messages, so changing them through the
   * prompt setters changes the wording of those alerts.
   */
  private LWLabel securePswdLbl_1 = OiCustLibUtils.mkLabel("Registration &Password:", securePswdTxt_1);
  private LWLabel securePswdLbl_2 = OiCustLibUtils.mkLabel("Con&firm Password:", securePswdTxt_2);

  /**
   * This is the calling method setcs_passwordPrompt.
   */
  public void setcs_passwordPrompt(String txt)
  {
    OiCustLibUtils.setText(securePswdLbl_1, txt);
  }

  /**
   * This is the calling method getcs_passwordPrompt.
   */
  public String getcs_passwordPrompt()
  {
    return securePswdLbl_1.getText();
  }

  /**
   * This is the calling method setcs_passwordConfirmPrompt.
   */
  public void setcs_passwordConfirmPrompt(String txt)
  {
    OiCustLibUtils.setText(securePswdLbl_2, txt);
  }

  /**
   * This is the calling method getcs_passwordConfirmPrompt.
   */
  public String getcs_passwordConfirmPrompt()
  {
    return securePswdLbl_2.getText();
  }

  /**
   * Used as the title of the second group box built in createPasswordsPanel.
   */
  private LWLabel pwdPnlTitle = OiCustLibUtils.mkLabel("SYSMAN Password");

  /**
   * This is the calling method getcs_pwdTitle.
   */
  public String getcs_pwdTitle()
  {
    return pwdPnlTitle.getText();
  }

  /**
   * This is the calling method setcs_pwdTitle.
   */
  public void setcs_pwdTitle(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      pwdPnlTitle.setText(txt);
    }
  }

  /**
   * Description row shown at the top of the SYSMAN group box; setcs_pwdHeading ignores blank text
   * like the other guarded setters.
   */
  private MultiLineLabel pwdHeader = OiCustLibUtils.mkMllLabel("The SYSMAN account will be used  as a Super Administrator for Enterprise Manager.");

  /**
   * This is the calling method markPwdHeader.
   */
  public void markPwdHeader()
  {
    pwdHeader.setBackground(_markColor);
  }

  /**
   * This is the calling method unmarkPwdHeader.
   */
  public void unmarkPwdHeader()
  {
    pwdHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  public void setcs_pwdHeading(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      pwdHeader.setText(txt);
    }
  }

  public String getcs_pwdHeading()
  {
    return pwdHeader.getText();
  }

  /**
   * SYSMAN password and its confirmation; both are always validated, regardless of lockedCB.
   */
  private LWTextField sysmanPswdTxt_1 = new LWPasswordText();
  private LWTextField sysmanPswdTxt_2 = new LWPasswordText();

  /**
   * This is the calling method sets_sysmanPassword.
   */
  public void sets_sysmanPassword(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      sysmanPswdTxt_1.setText(txt);
    }
  }

  /**
   * This is the calling method gets_sysmanPassword.
   */
  public String gets_sysmanPassword()
  {
    return sysmanPswdTxt_1.getText();
  }

  /**
   * This is the calling method sets_sysmanPasswordConfirm.
   */
  public void sets_sysmanPasswordConfirm(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      sysmanPswdTxt_2.setText(txt);
    }
  }

  /**
   * This is the calling method gets_sysmanPasswordConfirm.
   */
  public String gets_sysmanPasswordConfirm()
  {
    return sysmanPswdTxt_2.getText();
  }

  /**
   * Labels bound to the SYSMAN fields; their texts appear in the SYSMAN error messages.
   */
  private LWLabel sysmanPswdLbl_1 = OiCustLibUtils.mkLabel("Pass&word:", sysmanPswdTxt_1);
  private LWLabel sysmanPswdLbl_2 = OiCustLibUtils.mkLabel("Confir&m Password:", sysmanPswdTxt_2);

  /**
   * This is the calling method setcs_sysmanPasswordPrompt.
   */
  public void setcs_sysmanPasswordPrompt(String txt)
  {
    OiCustLibUtils.setText(sysmanPswdLbl_1, txt);
  }

  /**
    * This is the calling method getcs_sysmanPasswordPrompt.
   */
  public String getcs_sysmanPasswordPrompt()
  {
    return sysmanPswdLbl_1.getText();
  }

  /**
   * This is the calling method setcs_sysmanPasswordConfirmPrompt.
   */
  public void setcs_sysmanPasswordConfirmPrompt(String txt)
  {
    OiCustLibUtils.setText(sysmanPswdLbl_2, txt);
  }

  /**
   * This is the calling method getcs_sysmanPasswordConfirmPrompt.
   */
  public String getcs_sysmanPasswordConfirmPrompt()
  {
    return sysmanPswdLbl_2.getText();
  }

  /**
   * Static, so the value is shared by every instance: calling the setter on one panel changes the
   * message used by all of them.
   */
  private static String passwordsNotEqualError = "The Password Pair specified must be the same for:";

  public String getcs_passwordsNotEqualError()
  {
    return passwordsNotEqualError;
  }


  public void setcs_passwordsNotEqualError(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      passwordsNotEqualError = txt;
    }
  }

  /**
   * Also static and shared; prefixed to the quoted prompt of the first empty field found by
   * validation.
   */
  private static String fieldEntryError = "The valid data entry is required for:";

  public String getcs_fieldEntryError()
  {
    return fieldEntryError;
  }


  public void setcs_fieldEntryError(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      fieldEntryError = txt;
    }
  }

  /**
   * Static and shared title for every alert raised by showErrorMessage.
   */
  private static String errorTitle = "Validation Error";

  public String getcs_errorTitle()
  {
    return errorTitle;
  }


  public void setcs_errorTitle(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      errorTitle = txt;
    }
  }

  /**
   * Builds an Alert with the given text and the current errorTitle and runs it; called once per
   * failed validation step.
   */
  public void showErrorMessage(String msg)
  {
    Alert alert = new Alert(msg, 1, 1);
    alert.setTitle(getcs_errorTitle());
    alert.runAlert();
  }

  /**
   *  GridBagLayout section
   */
  private GridBagLayout gridBag = new GridBagLayout();
  /**
   * The same layout and constraints objects serve mainPanel and every inner container, and each
   * addComponent call is handed this one gbc.
   */
  private GridBagConstraints gbc = new GridBagConstraints();


  /**
   * This is the OiNoSeedPasswords constructor.
   */
  public OiNoSeedPasswords()
  {
    super(DIALOG_DEFAULT_TITLE);
    
    // mainPanel is not declared here, so it comes from the superclass; both group boxes are placed
    // into it with the shared gridBag.
    mainPanel.setLayout(gridBag);
    // Both builders run before their results are added, so each inner container is fully populated
    // when it enters mainPanel.
    LWContainer securePanel = createSecureManagementPanel();
    LWContainer pwdPanel = createPasswordsPanel();
    // The two calls differ in a single argument, 0 versus 1, so both boxes share anchor, weights
    // and insets.
    OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag, gbc, 1, GridBagConstraints.EAST, 0, 0, 0, 1, 1.0, 3.0, new Insets(0, 0, VGAP, HGAP));
    OiCustLibUtils.addComponent(pwdPanel, mainPanel, gridBag, gbc, 1, GridBagConstraints.EAST, 0, 1, 0, 1, 1.0, 3.0, new Insets(0, 0, VGAP, HGAP));

    // Registering this panel means itemStateChanged fires on every toggle, but it does nothing, so
    // the secure fields stay editable when the box is cleared.
    lockedCB.addItemListener(this);
  }

  /**
   * This is the createTitlePanel method.
   */
  private LWContainer createTitlePanel()
  {
    LWContainer panel = new LWContainer(gridBag);
    OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, 1, GridBagConstraints.EAST, 0, 0, 0, 1, 1.0, 1.0, new Insets(0, 0, VGAP, HGAP));
    return panel;
  }

  /**
   * Title of the first group box; setcs_securePanelName ignores blank text.
   */
  private LWLabel securePanelName = OiCustLibUtils.mkLabel("Secure Management Server Password");

  public void setcs_securePanelName(String txt)
  {
    if (txt != null && txt.trim().length() > 0)
    {
      securePanelName.setText(txt);
    }
  }

  public String getcs_securePanelName()
  {
    return securePanelName.getText();
  }

  /**
   * This is the createSecureManagementPanel method.
   */
  private LWContainer createSecureManagementPanel()
  {
    // Builds an outer container holding a GroupBoxContainer that wraps frameAround; all rows go
    // into frameAround so they sit inside the titled box.
    LWContainer secureMngmntPanel = new LWContainer(gridBag);
    LWContainer frameAround = new LWContainer(gridBag);

    GroupBoxContainer boxAround = new GroupBoxContainer(securePanelName, frameAround);

    OiCustLibUtils.addComponent(boxAround, secureMngmntPanel, gridBag, gbc, 1, GridBagConstraints.NORTHWEST,
            0, 0, 0, 1, 1.0, 1.0,  new Insets(0, 0, VGAP, HGAP));

    // Row 0 is the description, with a doubled top gap and the shared indent.
    OiCustLibUtils.addComponent(secureSubTitle, frameAround, gridBag, gbc, 1, GridBagConstraints.EAST,
            0, 0, 0, 1, 1.0, 1.0, new Insets(VGAP*2, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    // Label and field pairs sit side by side; each field's -HGAP left inset offsets the HGAP right
    // inset of the label before it.
    OiCustLibUtils.addComponent(securePswdLbl_1, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                0, 1, 1, 1, 1.0, 1.0, new Insets(0, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    OiCustLibUtils.addComponent(securePswdTxt_1, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                1, 1, 1, 1, 1.0, 1.0, new Insets(0, -HGAP, VGAP, HGAP));

    OiCustLibUtils.addComponent(securePswdLbl_2, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                2, 1, 1, 1, 1.0, 1.0, new Insets(0, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    OiCustLibUtils.addComponent(securePswdTxt_2, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                3, 1, 0, 1, 1.0, 1.0,  new Insets(0, -HGAP, VGAP, HGAP));


    // The checkbox gets a zero bottom inset, so the box ends right under it.
    OiCustLibUtils.addComponent(lockedCB, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                0, 2, 0, 1, 1.0, 1.0, new Insets(0, HGAP_OVER_TXT_FIELDS, 0, HGAP));
    return secureMngmntPanel;
  }

  /**
   * This is the createPasswordsPanel method.
   */
  private LWContainer createPasswordsPanel()
  {
    // Same structure as the secure panel: outer container, titled group box, then rows inside
    // frameAround.
    LWContainer passwordPanel = new LWContainer(gridBag);
    LWContainer frameAround = new LWContainer(gridBag);

    GroupBoxContainer boxAround = new GroupBoxContainer(pwdPnlTitle, frameAround);

    OiCustLibUtils.addComponent(boxAround, passwordPanel, gridBag, gbc, 1, GridBagConstraints.NORTHWEST,
            0, 0, 0, 1, 1.0, 1.0, new Insets(0, 0, VGAP, HGAP));
            
    // Header row with the same doubled top gap and indent as the secure description.
    OiCustLibUtils.addComponent(pwdHeader, frameAround, gridBag, gbc, 1, GridBagConstraints.EAST,
            0, 0, 0, 1, 1.0, 1.0, new Insets(VGAP * 2, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    OiCustLibUtils.addComponent(sysmanPswdLbl_1, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                0, 1, 1, 1, 1.0, 1.0, new Insets(0, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    OiCustLibUtils.addComponent(sysmanPswdTxt_1, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                1, 1, 1, 1, 1.0, 1.0, new Insets(0, -HGAP, VGAP, HGAP));
    OiCustLibUtils.addComponent(sysmanPswdLbl_2, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                2, 1, -1, 1, 1.0, 1.0, new Insets(0, HGAP_OVER_TXT_FIELDS, VGAP, HGAP));
    // The last field has a zero bottom inset, so this box closes directly below the confirmation
    // field.
    OiCustLibUtils.addComponent(sysmanPswdTxt_2, frameAround, gridBag, gbc, 2, GridBagConstraints.EAST,
                                3, 1, 0, 1, 1.0, 1.0, new Insets(0, -HGAP, 0, HGAP));


    return passwordPanel;
  }

  /**
   * Invoked when an item has been selected or deselected by the user.
   * Nothing is done here.
   */
  public void itemStateChanged(ItemEvent e)
  {
  }

  /**
    Checks for valid input forms entered by user.
    */
  public boolean validateInputUnused()
  {

    // the secure passwords are only checked when secure communications are required
    if (lockedCB.getState())
    {
      // Steps run in order and stop at the first failure, so one call shows at most one alert;
      // with lockedCB cleared and SYSMAN "abc"/"abd", the first four checks are skipped and the
      // mismatch alert appears.
      if (gets_securePassword().length() == 0)
      {
        // The message is the field entry error, a space, then the prompt in double quotes.
        showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordPrompt() + "\"");
        return false;
      }

      if (gets_securePasswordConfirm().length() == 0)
      {
        showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordConfirmPrompt() + "\"");
        return false;
      }

      // String.equals is exact, so case and whitespace both count: "Pwd" and "pwd " do not match.
      if (!gets_securePassword().equals(gets_securePasswordConfirm()))
      {
        // The mismatch message quotes both prompts joined by " / ".
        showErrorMessage(getcs_passwordsNotEqualError() + " " + "\"" + getcs_passwordPrompt() + "\"" + " / "
                + "\"" + getcs_passwordConfirmPrompt() + "\"");
        return false;
      }
    }

    // The SYSMAN checks mirror the secure ones but are outside the lockedCB test, so they always
    // run.
    if (gets_sysmanPassword().length() == 0)
    {
      showErrorMessage(getcs_fieldEntryError() + " " + "\"" + getcs_sysmanPasswordPrompt() + "\"");
      return false;
    }

    if (gets_sysmanPasswordConfirm().length() == 0)
    {
      showErrorMessage(getcs_fieldEntryError() + " " + "\"" + getcs_sysmanPasswordConfirmPrompt() + "\"");
      return false;
    }

    if (!gets_sysmanPassword().equals(gets_sysmanPasswordConfirm()))
    {
      showErrorMessage(getcs_passwordsNotEqualError() + " " + "\"" + getcs_sysmanPasswordPrompt() + "\"" + " / " + "\"" + getcs_sysmanPasswordConfirmPrompt() + "\"");
      return false;
    }

    // Returns true only when every applicable check has passed.
    return true;
  }

  /**
    Passes this dialog's properties to OiCustLibUtils.
    */
  private void makeLibProps(String dialogName)
  {
    // setDialog must come first and endDialog last; every argLine and argBoolLine between them
    // belongs to the named dialog.
    OiCustLibUtils.setDialog(dialogName);

    // Each line pairs a property name with its current value; label texts pass "FALSE" as the
    // second argument.
    OiCustLibUtils.argLine("cs_configPageTitle", "FALSE", getcs_passwordsPageTitle());
    OiCustLibUtils.argLine("cs_configPageDesc", "FALSE", getcs_configPageDesc());
    OiCustLibUtils.argLine("cs_errorTitle", "FALSE", getcs_errorTitle());
    OiCustLibUtils.argLine("cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
    OiCustLibUtils.argLine("cs_passwordsNotEqualError", "FALSE", getcs_passwordsNotEqualError());

    OiCustLibUtils.argLine("cs_securePanelName", "FALSE", getcs_securePanelName());
    OiCustLibUtils.argLine("cs_secureDesc", "FALSE", getcs_secureDesc());
    OiCustLibUtils.argLine("cs_secureHeading", "FALSE", getcs_secureHeading());
    OiCustLibUtils.argLine("cs_passwordPrompt", "FALSE", getcs_passwordPrompt());
    OiCustLibUtils.argLine("cs_passwordConfirmPrompt", "FALSE", getcs_passwordConfirmPrompt());
    // The checkbox is written through argBoolLine as "TRUE" or "FALSE" rather than through
    // argLine.
    OiCustLibUtils.argBoolLine("b_lockedSelected", getb_lockedSelected().toString().toUpperCase());
    // The four password values pass "TRUE" as the second argument, unlike every label property.
    OiCustLibUtils.argLine("s_securePassword", "TRUE", gets_securePassword());
    OiCustLibUtils.argLine("s_securePasswordConfirm", "TRUE", gets_securePasswordConfirm());
    OiCustLibUtils.argLine("cs_pwdTitle", "FALSE", getcs_pwdTitle());
    OiCustLibUtils.argLine("cs_pwdHeading", "FALSE", getcs_pwdHeading());
    OiCustLibUtils.argLine("cs_sysmanPasswordPrompt", "FALSE", getcs_sysmanPasswordPrompt());
    OiCustLibUtils.argLine("cs_sysmanPasswordConfirmPrompt", "FALSE", getcs_sysmanPasswordConfirmPrompt());
    OiCustLibUtils.argLine("s_sysmanPassword", "TRUE", gets_sysmanPassword());
    OiCustLibUtils.argLine("s_sysmanPasswordConfirm", "TRUE", gets_sysmanPasswordConfirm());

    OiCustLibUtils.endDialog();
  }



  /**
   * This is the main method.
   */
  public static void main(String[] args)
  {
    // Shows the panel in a 600 by 400 frame with a gray background.
    BufferedFrame f = new BufferedFrame();
    OiNoSeedPasswords pnl = new OiNoSeedPasswords();
    pnl.setBackground(Color.gray);
    f.add(pnl);
    f.setSize(600, 400);
    f.show();

    // Runs right after the frame is shown and before the arguments are examined, so properties are
    // written on every launch.
    pnl.makeLibProps(DIALOG_NAME);

    // If any argument equals "makeResources", ignoring case, the process exits after writing the
    // properties; otherwise the frame stays open.
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equalsIgnoreCase("makeResources"))
      {
        System.exit(0);
      }
    }
  }
}
