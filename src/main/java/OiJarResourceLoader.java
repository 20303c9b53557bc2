/*
 * Loads the resources/emLibRes bundle once, at class initialization, and serves it through the
 * interface method and through static key lookups.
 */
import java.util.ResourceBundle;

import oracle.sysman.oii.oiix.OiixJarResourceIF;

public class OiJarResourceLoader implements OiixJarResourceIF {

    private static ResourceBundle s_rb = ResourceBundle.getBundle("resources/emLibRes");

    public ResourceBundle getJarBundle() {
	return s_rb;
    }

    /**
     * Throws MissingResourceException for an absent key.
     */
    public static String getString(String key) {
	return s_rb.getString(key);
    }
    public static Object getObject(String key) {
	return s_rb.getObject(key);
    }
}
