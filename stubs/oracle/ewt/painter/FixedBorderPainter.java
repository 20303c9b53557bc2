// Stand-in for the widget toolkit: a border of fixed margins.
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class FixedBorderPainter extends EmptyBorder {
    public FixedBorderPainter(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }
}
