// Stand-in for the widget toolkit: a table of values, by column and row.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.List;

public class ArrayTwoDDataSource {
    private final Object[][] data;
    private final List<Runnable> listeners = new ArrayList<>();

    public ArrayTwoDDataSource(int columns, int rows) {
        data = new Object[columns][rows];
    }

    public int getColumnCount() {
        return data.length;
    }

    public int getRowCount() {
        return data.length == 0 ? 0 : data[0].length;
    }

    public Object getData(int column, int row) {
        return data[column][row];
    }

    public void setData(int column, int row, Object value) {
        data[column][row] = value;
        listeners.forEach(Runnable::run);
    }

    /** The listener runs after every setData, so a view can show the new value. */
    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }
}
