// Stand-in for the widget toolkit: a modal message box with an OK button.
package oracle.ewt.alert;

import java.awt.Dimension;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class Alert {
    private final String message;
    private final int type;
    private String title = "";

    /** Type 1 is an error, 2 information; buttons 1 is OK, the only buttons shown here. */
    public Alert(String message, int type, int buttons) {
        this.message = message;
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Shows the message and returns when it is dismissed. */
    public void runAlert() {
        JTextArea text = new JTextArea(message);
        text.setEditable(false);
        text.setOpaque(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setSize(new Dimension(420, Short.MAX_VALUE));
        JOptionPane pane = new JOptionPane(text,
                type == 1 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
        JDialog dialog = pane.createDialog(null, title);
        dialog.setVisible(true);
        dialog.dispose();
    }
}
