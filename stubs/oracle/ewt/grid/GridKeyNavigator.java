// Stand-in for the widget toolkit: says where a key moves a grid's focus cell.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public interface GridKeyNavigator {
    Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown);

    Cell left(Grid grid, Cell focusCell, KeyEvent e);

    Cell right(Grid grid, Cell focusCell, KeyEvent e);

    Cell up(Grid grid, Cell focusCell, KeyEvent e);

    Cell down(Grid grid, Cell focusCell, KeyEvent e);

    Cell pageUp(Grid grid, Cell focusCell, KeyEvent e);

    Cell pageDown(Grid grid, Cell focusCell, KeyEvent e);

    Cell home(Grid grid, Cell focusCell, KeyEvent e);

    Cell end(Grid grid, Cell focusCell, KeyEvent e);

    Cell enter(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown);
}
