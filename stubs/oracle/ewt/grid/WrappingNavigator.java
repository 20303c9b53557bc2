// Stand-in for the widget toolkit: a navigator that wraps at the grid's edges.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

/**
 * Right past the last column goes to column 0 of the next row, and past the last row to row 0;
 * left is the mirror; up and down wrap the rows. Tab moves right (left with Shift), Enter down (up
 * with Shift). Each move returns a new Cell.
 */
public class WrappingNavigator implements GridKeyNavigator {
    private static final WrappingNavigator TAB_NAVIGATOR = new WrappingNavigator();

    protected WrappingNavigator() {
    }

    public static GridKeyNavigator getTabKeyNavigator() {
        return TAB_NAVIGATOR;
    }

    public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown) {
        return shiftDown ? left(grid, focusCell, e) : right(grid, focusCell, e);
    }

    public Cell right(Grid grid, Cell focusCell, KeyEvent e) {
        if (focusCell.column + 1 < columns(grid)) {
            return new Cell(focusCell.column + 1, focusCell.row);
        }
        return new Cell(0, (focusCell.row + 1) % rows(grid));
    }

    public Cell left(Grid grid, Cell focusCell, KeyEvent e) {
        if (focusCell.column > 0) {
            return new Cell(focusCell.column - 1, focusCell.row);
        }
        return new Cell(columns(grid) - 1, (focusCell.row + rows(grid) - 1) % rows(grid));
    }

    public Cell up(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(focusCell.column, (focusCell.row + rows(grid) - 1) % rows(grid));
    }

    public Cell down(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(focusCell.column, (focusCell.row + 1) % rows(grid));
    }

    public Cell pageUp(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(focusCell.column, 0);
    }

    public Cell pageDown(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(focusCell.column, rows(grid) - 1);
    }

    public Cell home(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(0, focusCell.row);
    }

    public Cell end(Grid grid, Cell focusCell, KeyEvent e) {
        return new Cell(columns(grid) - 1, focusCell.row);
    }

    public Cell enter(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown) {
        return shiftDown ? up(grid, focusCell, e) : down(grid, focusCell, e);
    }

    private static int columns(Grid grid) {
        return grid.getDataSource().getColumnCount();
    }

    private static int rows(Grid grid) {
        return grid.getDataSource().getRowCount();
    }
}
