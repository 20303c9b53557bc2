// Stand-in for the widget toolkit: a drive that the directory dialog offers.
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive {
    private final File root;

    public DirectoryDrive(File root) {
        this.root = root;
    }
}
