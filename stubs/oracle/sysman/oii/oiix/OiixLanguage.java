// Stand-in for the installer host: font style for the current language.
package oracle.sysman.oii.oiix;

public class OiixLanguage {
    /** Every language here uses the style asked for. */
    public static int getFontStyle(int style) {
        return style;
    }
}
