// Stand-in for the widget toolkit: how a cell or header item looks.
package oracle.ewt.graphics;

import java.awt.Color;

public class Appearance {
    /** Horizontal text placement: 1 left, 2 right, 3 centred. */
    private int horizontalJustify = 1;
    private Color background;

    public Appearance(Color background) {
        this.background = background;
    }

    public int getHorizontalJustify() {
        return horizontalJustify;
    }

    public void setHorizontalJustify(int justify) {
        horizontalJustify = justify;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }
}
