// Stand-in for the installer host: path operations.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;

public class OiixPathOps {
    public static String getFileCanonicalPath(String path) throws IOException {
        return new File(path).getCanonicalPath();
    }
}
