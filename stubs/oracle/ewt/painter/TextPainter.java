// Stand-in for the widget toolkit: paints a value as text.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class TextPainter {
    public TextPainter() {
    }

    /** This stand-in paints the value it is handed, whatever the key, and draws no mnemonic. */
    public TextPainter(Object dataKey, boolean supportMnemonic) {
    }

    /** Paints the text that getPaintText gives for the value, in the box x, y, width, height. */
    public void paint(PaintContext pc, Graphics g, Object value, int x, int y, int width, int height) {
        FontMetrics metrics = g.getFontMetrics();
        String text = getPaintText(pc, value == null ? "" : value.toString(), metrics, width - 4);
        g.setColor(pc.getComponent().isEnabled() ? pc.getComponent().getForeground() : Color.gray);
        g.drawString(text, x + 3, y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
    }

    /** The text to paint for a value: the text as it is. */
    protected String getPaintText(PaintContext pc, String text, FontMetrics metrics, int width) {
        return text;
    }
}
