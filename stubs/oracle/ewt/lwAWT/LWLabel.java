// Stand-in for the widget toolkit: a label.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.plaf.UIResource;

public class LWLabel extends JLabel implements LWComponent {
    public LWLabel(String text) {
        super(text);
    }

    public void setLabelFor(LWComponent target) {
        super.setLabelFor((Component) target);
    }

    /** A background set by the page shows; the look and feel's does not. */
    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        setOpaque(c != null && !(c instanceof UIResource));
    }
}
