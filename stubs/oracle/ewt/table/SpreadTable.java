// Stand-in for the widget toolkit: a table of a column header, a row header and a grid of cells.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.Box;
import javax.swing.JPanel;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends JPanel {
    private final Grid grid = new Grid();
    private final Header columnHeader = new Header(false, Grid.DEFAULT_COLUMN_WIDTH);
    private final Header rowHeader = new Header(true, Grid.ROW_HEIGHT);
    private final Component corner = Box.createHorizontalStrut(rowHeader.getPreferredSize().width);

    public SpreadTable() {
        super(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        top.add(corner, BorderLayout.WEST);
        top.add(columnHeader, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);
        add(rowHeader, BorderLayout.WEST);
        add(grid, BorderLayout.CENTER);
    }

    public Grid getGrid() {
        return grid;
    }

    public Header getColumnHeader() {
        return columnHeader;
    }

    public Header getRowHeader() {
        return rowHeader;
    }

    public void setDataSources(ArrayTwoDDataSource cells, ArrayOneDDataSource columnHeaders,
                               ArrayOneDDataSource rowHeaders) {
        grid.setDataSource(cells);
        columnHeader.setDataSource(columnHeaders);
        rowHeader.setDataSource(rowHeaders);
    }

    public void setRowHeaderVisible(boolean visible) {
        rowHeader.setVisible(visible);
        corner.setVisible(visible);
    }

    public void setColumnHeaderVisible(boolean visible) {
        columnHeader.setVisible(visible);
    }

    public void setColumnWidth(int column, int pixels) {
        grid.setColumnWidth(column, pixels);
        columnHeader.setItemSize(column, pixels);
    }

    /** A disabled table shows greyed and takes no input. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        grid.setEnabled(enabled);
        columnHeader.setEnabled(enabled);
        rowHeader.setEnabled(enabled);
        repaint();
    }

    public void paintImmediate() {
        paintImmediately(0, 0, getWidth(), getHeight());
    }
}
