// Stand-in for the installer host: what a library hands it to reach its texts.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public interface OiixJarResourceIF {
    ResourceBundle getJarBundle();
}
