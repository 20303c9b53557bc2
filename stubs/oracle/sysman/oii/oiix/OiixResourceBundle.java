// Stand-in for the installer host: reads a text from one of its resource bundles.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle {
    public static String getString(String bundle, String key) {
        return ResourceBundle.getBundle(bundle).getString(key);
    }
}
