// Stand-in for the widget toolkit: an event about a cell of a grid.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject {
    private final int column;
    private final int row;

    public GridEvent(Grid source, int column, int row) {
        super(source);
        this.column = column;
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
