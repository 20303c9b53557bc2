// Stand-in for the installer host: its modal directory chooser.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.UIManager;

import oracle.ewt.dialog.directory.DirectoryDrive;

public class OiifmDirectoryDlg extends JDialog {
    private boolean createAllowed;
    private Component centerOver;
    private File chosen;

    public OiifmDirectoryDlg(Frame owner, String title) {
        super(owner, title, true);
    }

    /** Whether a new folder may be made in the dialog. */
    public void setCreateAllowed(boolean allowed) {
        createAllowed = allowed;
    }

    public void setCenterOver(Component c) {
        centerOver = c;
    }

    /** The chooser lists this machine's roots itself. */
    public void setDrives(DirectoryDrive[] drives) {
    }

    /** Shows the dialog at start and returns the chosen directory, or null on cancel. */
    public File runDialog(File start) {
        UIManager.put("FileChooser.readOnly", !createAllowed);
        JFileChooser chooser = new JFileChooser(start);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.addActionListener(e -> {
            File selected = chooser.getSelectedFile();
            chosen = !JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) ? null
                    : selected != null ? selected : chooser.getCurrentDirectory();
            setVisible(false);
        });
        getContentPane().removeAll();
        add(chooser);
        chosen = null;
        pack();
        setLocationRelativeTo(centerOver);
        setVisible(true);
        dispose();
        return chosen;
    }
}
