import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.InputEventUtils;

/**
 * An input handler that reads/writes password fields.
 */
class PasswordFieldInputHandler extends TextFieldInputHandler
{  
  /**
   * Returns the password field used in editing mode.
   */
  public LWPasswordField getLWPasswordField()
  {
    // getEditControl ignores its arguments, so this returns the handler's one shared field without
    // needing a grid or cell.
    return (LWPasswordField) getEditControl(null, -1, -1);
  }

  //
  // All keystrokes directly start an edit. Otherwise, use the default behavior.
  //

  public void focusGained(AWTEvent why, Grid grid, int column, int row)
  {
    // Start editing as soon as the cell gains focus
    grid.startCellEdit(column, row);
  }

  @Override
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Cell focusCell = grid.getFocusCell();
    // A left press on the cell that already has focus starts editing. The first click on another
    // cell only moves focus.
    if ((focusCell.column == column) && (focusCell.row == row) && InputEventUtils.isLeftMouseButton(e))
      grid.startCellEdit(column, row);
    super.mousePressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    // ENTER, TAB, and ESCAPE are left alone
    char c = e.getKeyChar();
    // Both '\n' (VK_ENTER) and '\r' count as Enter, so neither starts an edit.
    if ((c == KeyEvent.VK_TAB) || (c == KeyEvent.VK_ESCAPE) ||
        (c == KeyEvent.VK_ENTER) || (c == '\r'))
      return;

    // The edit starts before the field is written, so the typed key replaces the cell's loaded
    // value.
    grid.startCellEdit(column, row);

    // Replace the field's contents directly with the typed key
    LWPasswordField control = getLWPasswordField();

    // Cannot type into a edit field if text is non-editable
    if (control.isEditable())
    {
      // Backspace clears the whole value instead of deleting one character.
      if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)
      {
        control.setText("");
        _dirty = true;
      }
      else
      {
        String valueText = String.valueOf(e.getKeyChar());
        control.setText(valueText);
        // Puts the caret after the single typed character so further typing appends to it.
        control.select(1, 1);
        _dirty = true;
      }
    }

    // Consumed so the grid does not handle the same keystroke again.
    e.consume();
  }

  /**
   * Listens for changes to the text field.
   */
  private class Dirty implements TextListener
  {
    @Override
    public void textValueChanged(TextEvent e)
    {
      // Any text change marks the cell dirty, including changes made through setText.
      _dirty = true;
    }
  }

  //
  // Cell Input Handler implementation
  //
  public synchronized Component getEditControl(Grid grid,
                                               int  column,
                                               int  row)
  {
    // One field per handler is created on first use and reused for every cell.
    if (_passwordField == null)
    {
      _passwordField = new LWPasswordText();
      _passwordField.addTextListener(new Dirty());
      _passwordField.setBorderPainter(new FixedBorderPainter(0, 2, 0, 0));
    }

    return _passwordField;
  }

  public boolean isDirty(Grid grid,
                         int  column,
                         int  row)
  {
    return _dirty;
  }

  public void startEdit(Grid   grid,
                        int    column,
                        int    row,
                        Object data)
  {
    LWPasswordField field = getLWPasswordField();
    field.setText((String) data);
    field.selectAll();
    // Reset after setText so loading the cell value does not count as an edit.
    _dirty = false;
  }

  public synchronized Object commitEdit(Grid grid,
                                        int  column,
                                        int  row)
  {
    return getLWPasswordField().getText();
  }

  /**
   * Get the default instance of the passwordFieldInputHandler
   */
  public static CellInputHandler getCellInputHandler()
  {
    if (_sInputHandler == null)
      _sInputHandler = createPasswordFieldInputHandler();

    return _sInputHandler;
  }

  /**
   * Get a new instance of the passwordFieldInputHandler
   */

  public static PasswordFieldInputHandler createPasswordFieldInputHandler()
  {
    return new PasswordFieldInputHandler();
  }

  private static PasswordFieldInputHandler _sInputHandler;

  private LWPasswordField _passwordField;
  boolean _dirty;
}
