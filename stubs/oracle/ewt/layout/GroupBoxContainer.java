// Stand-in for the widget toolkit: a framed box with a component (a label or a checkbox) as its
// caption.
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class GroupBoxContainer extends JPanel {
    public GroupBoxContainer(Component title, Container content) {
        super(new BorderLayout(0, 4));
        setOpaque(false);
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(2, 4, 4, 4)));
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        if (content instanceof JComponent) {
            ((JComponent) content).setOpaque(false);
        }
    }
}
