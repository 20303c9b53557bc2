// Stand-in for the widget toolkit: edits a grid cell in a text field.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A typed key opens the edit with that key as the new text; focus and mouse presses only move the
 * focus cell.
 */
public class TextFieldInputHandler implements CellInputHandler {
    private LWTextField field;
    private String startText;

    public void focusGained(AWTEvent why, Grid grid, int column, int row) {
    }

    public void mousePressed(MouseEvent e, Grid grid, int column, int row) {
    }

    public void keyTyped(KeyEvent e, Grid grid, int column, int row) {
        if (Character.isISOControl(e.getKeyChar())) {
            return;
        }
        grid.startCellEdit(column, row);
        field.setText(String.valueOf(e.getKeyChar()));
        e.consume();
    }

    public Component getEditControl(Grid grid, int column, int row) {
        if (field == null) {
            field = new LWTextField();
        }
        return field;
    }

    public void startEdit(Grid grid, int column, int row, Object data) {
        startText = data == null ? "" : data.toString();
        field.setText(startText);
    }

    public boolean isDirty(Grid grid, int column, int row) {
        return !field.getText().equals(startText);
    }

    public Object commitEdit(Grid grid, int column, int row) {
        return field.getText();
    }
}
