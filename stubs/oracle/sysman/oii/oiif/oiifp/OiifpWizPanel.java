// Stand-in for the installer host: the base class of a wizard page.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the page title at the top and the page's own mainPanel below it.
 */
public class OiifpWizPanel extends JPanel implements KeyListener {
    /** The highlight colour of the pages' mark methods. */
    protected Color _markColor = Color.yellow;
    protected JPanel mainPanel = new JPanel();
    private final JLabel titleLabel = new JLabel();

    public OiifpWizPanel(String title) {
        super(new BorderLayout(0, 10));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 18f));
        setTitleLabel(title);
        mainPanel.setOpaque(false);
        add(titleLabel, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
    }

    public void setTitleLabel(String title) {
        titleLabel.setText(title);
    }

    public String getTitleLabel() {
        return titleLabel.getText();
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
