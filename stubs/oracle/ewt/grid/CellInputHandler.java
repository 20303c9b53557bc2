// Stand-in for the widget toolkit: how a grid column takes input.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellInputHandler {
    /** A cell of the column has become the focus cell. */
    void focusGained(AWTEvent why, Grid grid, int column, int row);

    /** A mouse press on the cell, before the focus moves to it. */
    void mousePressed(MouseEvent e, Grid grid, int column, int row);

    /** A key typed on the focus cell while no edit is open. */
    void keyTyped(KeyEvent e, Grid grid, int column, int row);

    Component getEditControl(Grid grid, int column, int row);

    void startEdit(Grid grid, int column, int row, Object data);

    boolean isDirty(Grid grid, int column, int row);

    Object commitEdit(Grid grid, int column, int row);
}
