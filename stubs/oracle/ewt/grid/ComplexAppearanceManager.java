// Stand-in for the widget toolkit: the appearance of each cell of a grid.
package oracle.ewt.grid;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager {
    private final Map<Point, Appearance> cells = new HashMap<>();
    private Grid parent;

    public void setParent(Grid grid) {
        parent = grid;
    }

    /** The cell's appearance; a cell given none looks like its grid. */
    public Appearance getCellAppearance(int column, int row) {
        Appearance a = cells.get(new Point(column, row));
        return a != null ? a : new Appearance(parent.getBackground());
    }

    public void setCellAppearance(int column, int row, Appearance appearance) {
        cells.put(new Point(column, row), appearance);
        parent.repaint();
    }
}
