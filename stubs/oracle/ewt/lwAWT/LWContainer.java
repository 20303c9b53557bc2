// Stand-in for the widget toolkit: a container that shows its parent's background.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;
import javax.swing.JPanel;

public class LWContainer extends JPanel {
    public LWContainer(LayoutManager layout) {
        super(layout);
        setOpaque(false);
    }
}
