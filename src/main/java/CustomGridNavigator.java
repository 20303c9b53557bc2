/*
 * Keeps keyboard focus of a grid inside columns 1 and 2 of rows 0 to 3. Each move method either
 * works out the next cell itself or takes the superclass's move, then passes the result through
 * redirectFromColumn0 so that column 0 is skipped. Tab steps through the cells in reading order,
 * but from the first or last cell it hands focus out of the grid instead. One shared instance
 * serves every caller.
 */
import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.WrappingNavigator;

class CustomGridNavigator extends WrappingNavigator {
  /**
   * The single instance returned by getGridKeyNavigator; the private constructor keeps callers
   * from making others.
   */
  private static CustomGridNavigator nav = new CustomGridNavigator();

  private CustomGridNavigator() {}

  /**
   * Delegates to the superclass's static factory rather than returning nav.
   */
  public static GridKeyNavigator getTabKeyNavigator() {
    return WrappingNavigator.getTabKeyNavigator();
  }

  public static GridKeyNavigator getGridKeyNavigator() {
    return nav;
  }

  /**
   * Rewrites the cell in place when it lands in column 0. Coming from column 2 it goes to column
   * 1, otherwise to column 2; for example, last (1,r) and next (0,r) gives (2,r).
   */
  private Cell redirectFromColumn0(String moveName, Cell lastCell, Cell nextCell) {
    if (nextCell.column == 0) {
      nextCell.column = (lastCell.column == 2 ? 1 : 2);
    }
    return nextCell;
  }

  public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown) {
    // Shift-tab from (1,0), the first reachable cell, passes focus to the previous component and
    // keeps the focus cell unchanged.
    if ((focusCell.column == 1) && (focusCell.row == 0) && shiftDown) {
      // moving back from the first cell leaves the grid
      redirectFromColumn0("tab_before", focusCell, focusCell);
      grid.transferFocusBackward();
      return focusCell;
    }

    // Tab from (2,3), the last reachable cell, passes focus to the next component in the same way.
    if ((focusCell.column == 2) && (focusCell.row == 3) && !shiftDown) {
      // moving forward from the last cell leaves the grid
      redirectFromColumn0("tab_after", focusCell, focusCell);
      grid.transferFocus();
      return focusCell;
    }

    if (shiftDown) {
      return left(grid, focusCell, e);
    }
    // not shift down just move right
    return right(grid, focusCell, e);
  }

  /**
   * Steps back in reading order. From column 1 it goes to column 2 of the previous row, and from
   * column 2 to column 1 of the same row; (1,0) wraps to (2,3).
   */
  public Cell left(Grid grid, Cell focusCell, KeyEvent e) {
    Cell nextCell = new Cell(focusCell.column, focusCell.row);

    if (nextCell.column == 1) {
      nextCell.row--;
    }

    nextCell.column = (focusCell.column == 1) ? 2 : 1;

    if (nextCell.row < 0) {
      nextCell.row = 3;
    }

    return redirectFromColumn0("left", focusCell, nextCell);
  }

  /**
   * The mirror of left. From column 2 it goes to column 1 of the next row, and from column 1 to
   * column 2 of the same row; (2,3) wraps to (1,0).
   */
  public Cell stepForward(Grid grid, Cell focusCell, KeyEvent e) {
    Cell nextCell = new Cell(focusCell.column, focusCell.row);

    if (nextCell.column == 2) {
      nextCell.row++;
    }

    nextCell.column = (focusCell.column == 1) ? 2 : 1;

    if (nextCell.row > 3) {
      nextCell.row = 0;
    }

    return redirectFromColumn0("stepForward", focusCell, nextCell);
  }

    /**
     * Superclass moves may land in column 0; redirectFromColumn0 redirects them to column 1 or 2.
     */
    public Cell right(Grid grid, Cell focusCell, KeyEvent e) {
        Cell nextCell = super.right(grid, focusCell, e);
        return redirectFromColumn0("right", focusCell, nextCell);
    }

    /**
     * Each remaining key move takes the superclass's cell the same way and redirects it off column
     * 0.
     */
    public Cell enter(Grid grid, Cell focusCell, KeyEvent e, boolean mask){
        Cell nextCell = super.enter(grid, focusCell, e, mask);
        return redirectFromColumn0("enter", focusCell, nextCell);
    
    }
    public Cell up(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.up(grid, focusCell, e);
        return redirectFromColumn0("up", focusCell, nextCell);
    }
    public Cell down(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.down(grid, focusCell, e);
        return redirectFromColumn0("down", focusCell, nextCell);
    }
    public Cell pageUp(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.pageUp(grid, focusCell, e);
        return redirectFromColumn0("pageUp", focusCell, nextCell);
    }
    public Cell pageDown(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.pageDown(grid, focusCell, e);
        return redirectFromColumn0("pageDown", focusCell, nextCell);
    }
    public Cell home(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.home(grid, focusCell, e);
        return redirectFromColumn0("home", focusCell, nextCell);
    }
    public Cell end(Grid grid, Cell focusCell, KeyEvent e){
        Cell nextCell = super.end(grid, focusCell, e);
        return redirectFromColumn0("end", focusCell, nextCell);
    }
}
