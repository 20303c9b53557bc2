// Stand-in for the installer host: this machine's file system.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDrive;

public class OiipgFileSystem {
    /** This machine's drives (its file system roots). */
    public DirectoryDrive[] getDirectoryDrives() {
        File[] roots = File.listRoots();
        DirectoryDrive[] drives = new DirectoryDrive[roots.length];
        for (int i = 0; i < roots.length; i++) {
            drives[i] = new DirectoryDrive(roots[i]);
        }
        return drives;
    }
}
