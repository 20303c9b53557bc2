// Stand-in for the widget toolkit: a cell of a grid.
package oracle.ewt.grid;

public class Cell {
    public int column;
    public int row;

    public Cell(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
