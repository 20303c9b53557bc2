// Stand-in for the widget toolkit: a scrolling view of a component.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane {
    private static final int[] HORIZONTAL = {HORIZONTAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_ALWAYS,
        HORIZONTAL_SCROLLBAR_NEVER};
    private static final int[] VERTICAL = {VERTICAL_SCROLLBAR_AS_NEEDED, VERTICAL_SCROLLBAR_ALWAYS,
        VERTICAL_SCROLLBAR_NEVER};

    /** The policies are for the horizontal and the vertical bar: 0 as needed, 1 always, 2 never. */
    public ScrollBox(Component view, int horizontal, int vertical) {
        super(view, VERTICAL[vertical], HORIZONTAL[horizontal]);
    }
}
