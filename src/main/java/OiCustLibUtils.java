import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileOutputStream;
import java.text.MessageFormat;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiCustLibUtils {

  /**
   * horizontal gap between components in x direction
   */
  public static final int HGAP = 5;
  /**
   * verticalal gap between components in y direction
   */
  public static final int VGAP = 5;
  /**
   * fudge horizontal gap
   */
  public static final int FHGAP = 10;


  public static final String MAKE_RESOURCES = "makeResources";

  public static final int TITLE_SIZE;
  public static final int SUBTITLE_SIZE;
  public static final int RADIO_SIZE;
  public static final int NOTE_SIZE;
  /**
   * The default size of the default font.
   */
  public static final int DEFAULT_SIZE;
  public static final String DEFAULT_FONT_NAME;

  public static Font font_radio;
  public static Font font_plain;
  public static Font font_note;
  public static Font font_subtitle;
  public static Font font_title;
  public static Font font_little;
  public static Color blackColor;
  public static Color _defaultForegroundColor;
  public static Color _defaultBackgroundColor;

  static {
    // Get size parameters
    TITLE_SIZE = 20;
    SUBTITLE_SIZE = 12;
    RADIO_SIZE = 12;
    NOTE_SIZE = 11;
    DEFAULT_SIZE = 12;
    // Every font below uses this name from the runtime resource bundle, with styles mapped through
    // OiixLanguage.getFontStyle.
    DEFAULT_FONT_NAME =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT");

    // Initialize fonts
    font_radio = new Font(DEFAULT_FONT_NAME,
                          OiixLanguage.getFontStyle(Font.PLAIN), RADIO_SIZE);
    font_plain = new Font(DEFAULT_FONT_NAME,
                          OiixLanguage.getFontStyle(Font.PLAIN), DEFAULT_SIZE);
    font_note = new Font(DEFAULT_FONT_NAME,
                         OiixLanguage.getFontStyle(Font.PLAIN), NOTE_SIZE);
    font_subtitle = new Font(DEFAULT_FONT_NAME,
                             OiixLanguage.getFontStyle(Font.PLAIN),
                             SUBTITLE_SIZE);
    font_title = new Font(DEFAULT_FONT_NAME,
                          OiixLanguage.getFontStyle(Font.BOLD), TITLE_SIZE);

    font_little = new Font(DEFAULT_FONT_NAME,
                           OiixLanguage.getFontStyle(Font.PLAIN), 10);

    // Initiliaze colors
    blackColor = Color.black;

    _defaultForegroundColor = blackColor;
    _defaultBackgroundColor = Color.gray;
  }


  /**
   * not in use
   */
  private OiCustLibUtils() {
  }

  public static String getMessage(String format) {
    // With no arguments, placeholders such as "{0}" stay as written, but quotes are still
    // processed.
    return getMessage(format, new Object[0]);
  }

  /**
   * MessageFormat treats single quotes as quoting, so "it's {0}" loses its apostrophe. An invalid
   * pattern returns the format string unchanged. "Disk {0} of {1}" with {2, 5} gives "Disk 2 of
   * 5".
   */
  public static String getMessage(String format, Object[] args) {
    try {
      MessageFormat formatter = new MessageFormat(format);
      return formatter.format(args);
    } catch (Exception ex) {
    }
    return format;
  }


  /**
   * processMnemonic receives only the component, so the label has to be set first.
   */
  public static void setText(LWCheckbox cb, String txt) {
    cb.setLabel(txt);
    OiifmMnemonicOps.processMnemonic(cb);
  }

  public static void setText(LWLabel lbl, String txt) {
    lbl.setText(txt);
    OiifmMnemonicOps.processMnemonic(lbl);
  }

  public static void setText(LWButton but, String txt) {
    but.setLabel(txt);
    OiifmMnemonicOps.processMnemonic(but);
  }


  /**
   * Null or blank text is ignored, and other text is trimmed. Components that are not checkboxes,
   * labels or buttons are left untouched.
   */
  public static void setText(LWComponent comp, String txt) {
      if(txt != null && txt.trim().length() != 0) {
          if (comp instanceof LWCheckbox) {
              setText((LWCheckbox) comp, txt.trim());
          }
          else if(comp instanceof LWLabel) {
              setText((LWLabel) comp, txt.trim());
          }
          else if(comp instanceof LWButton) {
              setText((LWButton) comp, txt.trim());
          }
      }
  }


    /**
   * Returns a real Push Button initialized with the specified string and the
   * default values
   * @param text Label of the button
   * @return Nicely initialized button.
   */
  public static PushButton mkButton(String text) {
    // The text goes to the constructor and again through setText so that its mnemonic is
    // processed.
    PushButton but = new PushButton(text);
    but.setFont(font_plain);
    setText(but, text);
    but.setRightmost(true);
    return but;
  }

    public static MultiLineLabel mkMllLabel(String text) {
        MultiLineLabel mllb = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
        mllb.setPreferredAspectRatio(0.0f);
        mllb.setForeground(Color.black);
        mllb.setFont(font_plain);
        return mllb;
    }



    /**
   * Returns a real Checkbox Button initialized with the specified string,
   * status boolean and the default values
   * @param text Label of the button
   * @param startState status of the checkbox
   * @return Nicely initialized Checkbox
   */
  public static LWCheckbox mkCb(String text, boolean startState) {
    return mkCb(text, startState, null);
  }

  public static LWCheckbox mkCb(String text, boolean startState,
                                LWCheckboxGroup radioGroup) {
    // A null radioGroup gives a plain checkbox. A group makes it part of a mutually exclusive set.
    LWCheckbox cb = new LWCheckbox(text, startState);
    if (radioGroup != null)
      cb.setCheckboxGroup(radioGroup);
    cb.setForeground(blackColor);
    cb.setFont(font_subtitle);
    // Re-applies the constructor label so its mnemonic is processed.
    setText(cb, cb.getLabel());
    return cb;
  }

  /**
   * Returns a real Label initialized with the specified string and the
   * default values
   * @param text Label of the Label
   * @return Nicely initialized Label.
   */
  public static LWLabel mkSubTitleLabel(String text) {
    // Unlike mkLabel, neither this nor mkNoteLabel processes a mnemonic.
    LWLabel lbl = new LWLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_subtitle);
    return lbl;
  }

  /**
   * Returns a real Label initialized with the specified string and the
   * default values
   * @param text Label of the Label
   * @return Nicely initialized Label.
   */
  public static LWLabel mkNoteLabel(String text) {
    LWLabel lbl = new LWLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_note);
    return lbl;
  }

  /**
   * Returns a real Label initialized with the specified string and the
   * default values
   * @param text Label of the Label
   * @return Nicely initialized Label.
   */
  public static LWLabel mkLabel(String text) {
    return mkLabel(text, null);
  }

  /**
   * Returns a real Label initialized with the specified string and the
   * default values
   * @param text Label of the Label
   * @param target Optional Labelfor
   * @return Nicely initialized Label.
   */
  public static LWLabel mkLabel(String text, LWComponent target) {
    LWLabel lbl = new LWLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_plain);
    if (target != null)
      lbl.setLabelFor(target);
    setText(lbl, text);
    return lbl;
  }

  /**
   * This function will create a Container that has a border  layout.
   * @param hgap The horizontal gap between the west and east components
   * @param vgap The vertical gap between the north and south components.
   * @return The container.
   */
  public static LWContainer mkBorderPanel(int hgap, int vgap) {
    return new LWContainer(new BorderLayout(hgap, vgap));
  }


  /**
   * This method aids in the addition of components to the GridBagContainer
   * @param src Component to add to the container
   * @param dest Container to be added to
   * @param gbl LayoutManager
   * @param gbc Constraints
   * @param fill
   * @param anchor
   * @param x
   * @param y
   * @param w
   * @param h
   * @param weightx
   * @param weighty
   * @param insets
   */
  public static void addComponent(Component src, Container dest,
                                  GridBagLayout gbl,
                                  GridBagConstraints gbc, int fill, int anchor,
                                  int x, int y, int w, int h,
                                  double weightx, double weighty, Insets insets) {
    // gbc is overwritten field by field. GridBagLayout.setConstraints stores a copy, so the same
    // gbc can be reused for the next component.
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = insets;

    gbl.setConstraints(src, gbc);
    dest.add(src);
  }
  /**
   * Static state for one dialog at a time. setDialog must run before any arg method or endDialog;
   * otherwise the buffers are null and a NullPointerException follows.
   */
  private static String DLG_NAME = null;
  private static StringBuffer resourceSB;
  private static StringBuffer sb;
  /**
   * Starts fresh buffers, discarding anything endDialog has not yet written.
   */
  static public void setDialog(String name) {
      DLG_NAME = name;
      sb = new StringBuffer();
      resourceSB = new StringBuffer();
      sb.append("\t<DIALOG EXT_NAME_ID=\""+DLG_NAME+"\" DESC_ID=\""+DLG_NAME+"_desc\" ENTRY_POINT=\""+DLG_NAME+"\">\n");
      sb.append("\t\t<ARGUMENT_LIST>\n");
  }
  
  /**
   * Writes DLG_NAME.xml and DLG_NAME_libRes.properties to the working directory in the platform
   * default encoding. A write failure is printed, and the file it stopped at is closed.
   */
  static public void endDialog() {
      sb.append("\t\t</ARGUMENT_LIST>\n");
      sb.append("\t</DIALOG>\n");
      try {
          try (FileOutputStream fos = new FileOutputStream(DLG_NAME+".xml")) {
              fos.write(sb.toString().getBytes());
              fos.flush();
          }
          try (FileOutputStream fosResource = new FileOutputStream(DLG_NAME+"_libRes.properties")) {
              fosResource.write(resourceSB.toString().getBytes());
              fosResource.flush();
          }
      } 
      catch (Exception ex){
          ex.printStackTrace();
      }
      
  }
  /**
   * Each argument adds one ARGUMENT element and two property lines. With dialog "Db" and title
   * "port", the keys are Db_port_name=port and Db_port_desc=val. IN-OUT is fixed to "TRUE" here.
   */
  static public void argBoolLine(String title, String val) {
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+Boolean.class.getName()+"\" IN-OUT=\""+"TRUE"+"\" />\n");
      resourceSB.append(DLG_NAME+"_"+title+"_name=" + title + "\n" );
      resourceSB.append(DLG_NAME+"_"+title+"_desc=" + val + "\n" );
  }   
  /**
   * Parameter order differs: val comes before inOut here, but inOut comes before val in argLine
   * and argSLLine.
   */
  static public void argBoolLine(String title, String val, String inOut) {
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+Boolean.class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
      resourceSB.append(DLG_NAME+"_"+title+"_name=" + title + "\n" );
      resourceSB.append(DLG_NAME+"_"+title+"_desc=" + val + "\n" );
  }   
  static public void argLine(String title, String inOut, String val) {
    // The rename happens before both the XML line and the property keys are built.
    if (title.equals("cs_configPageTitle"))
      title= "TitleLabel";
    sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+String.class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
      resourceSB.append(DLG_NAME+"_"+title+"_name=" + title + "\n" );
      resourceSB.append(DLG_NAME+"_"+title+"_desc=" + val + "\n" );
  }   
  static public void argSLLine(String title, String inOut, String val) {
      // TYPE comes out as "[Ljava.lang.String;", the JVM name of String[].
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+String[].class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
      resourceSB.append(DLG_NAME+"_"+title+"_name=" + title + "\n" );
      resourceSB.append(DLG_NAME+"_"+title+"_desc=" + val + "\n" );
  }
}
