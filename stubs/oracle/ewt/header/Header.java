// Stand-in for the widget toolkit: the column or row header of a table.
package oracle.ewt.header;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;

/**
 * Shows the texts of its data source side by side (a column header) or one under another (a row
 * header).
 */
public class Header extends JComponent {
    private final boolean vertical;
    private final int defaultSize;
    private ArrayOneDDataSource data = new ArrayOneDDataSource(0);
    private final Map<Integer, Appearance> appearances = new HashMap<>();
    private final Map<Integer, Integer> sizes = new HashMap<>();
    private boolean drawRaised;

    public Header(boolean vertical, int defaultSize) {
        this.vertical = vertical;
        this.defaultSize = defaultSize;
        setFont(UIManager.getFont("TableHeader.font"));
    }

    public ArrayOneDDataSource getDataSource() {
        return data;
    }

    public void setDataSource(ArrayOneDDataSource data) {
        this.data = data;
        data.addChangeListener(this::repaint);
        revalidate();
        repaint();
    }

    public void setDrawRaised(boolean raised) {
        drawRaised = raised;
        repaint();
    }

    /** Items keep the size and place the program gives them: the user cannot resize them. */
    public void setCanResizeItems(boolean canResize) {
    }

    /** Items keep the size and place the program gives them: the user cannot move them. */
    public void setCanMoveItems(boolean canMove) {
    }

    public Appearance getItemAppearance(int item) {
        return appearances.computeIfAbsent(item, i -> new Appearance(UIManager.getColor("TableHeader.background")));
    }

    public void setItemAppearance(int item, Appearance appearance) {
        appearances.put(item, appearance);
        repaint();
    }

    public void setItemSize(int item, int pixels) {
        sizes.put(item, pixels);
        revalidate();
        repaint();
    }

    private int size(int item) {
        return sizes.getOrDefault(item, defaultSize);
    }

    @Override
    public Dimension getPreferredSize() {
        int length = 0;
        for (int i = 0; i < data.getSize(); i++) {
            length += size(i);
        }
        int depth = getFontMetrics(getFont()).getHeight() + 8;
        return vertical ? new Dimension(80, length) : new Dimension(length, depth);
    }

    @Override
    protected void paintComponent(Graphics g) {
        FontMetrics metrics = g.getFontMetrics(getFont());
        int at = 0;
        for (int i = 0; i < data.getSize(); i++) {
            int w = vertical ? getWidth() : size(i);
            int h = vertical ? size(i) : getHeight();
            int x = vertical ? 0 : at;
            int y = vertical ? at : 0;
            Appearance a = getItemAppearance(i);
            g.setColor(a.getBackground());
            g.fill3DRect(x, y, w, h, drawRaised);
            Object value = data.getData(i);
            String text = value == null ? "" : value.toString();
            int tw = metrics.stringWidth(text);
            int tx = a.getHorizontalJustify() == 3 ? x + (w - tw) / 2
                    : a.getHorizontalJustify() == 2 ? x + w - tw - 4 : x + 4;
            g.setColor(isEnabled() ? Color.black : Color.gray);
            g.drawString(text, tx, y + (h - metrics.getHeight()) / 2 + metrics.getAscent());
            at += vertical ? h : w;
        }
    }
}
