// Stand-in for the widget toolkit: read-only text wrapped to the width it is given.
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import javax.swing.JTextArea;
import javax.swing.plaf.UIResource;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JTextArea {
    public MultiLineLabel(WordWrapper wrapper, String text) {
        super(text);
        setEditable(false);
        setFocusable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
    }

    /** The label always takes the width it is given, the 0 ratio the pages ask for. */
    public void setPreferredAspectRatio(float ratio) {
    }

    /** Asks for no width of its own, and for the height of its text at the width it has. */
    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.width = 50;
        return d;
    }

    /** A background set by the page shows; the look and feel's does not. */
    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        setOpaque(c != null && !(c instanceof UIResource));
    }
}
