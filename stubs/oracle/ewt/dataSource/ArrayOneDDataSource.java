// Stand-in for the widget toolkit: a list of values.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.List;

public class ArrayOneDDataSource {
    private final Object[] data;
    private final List<Runnable> listeners = new ArrayList<>();

    public ArrayOneDDataSource(int size) {
        data = new Object[size];
    }

    public int getSize() {
        return data.length;
    }

    public Object getData(int index) {
        return data[index];
    }

    public void setData(int index, Object value) {
        data[index] = value;
        listeners.forEach(Runnable::run);
    }

    /** The listener runs after every setData, so a view can show the new value. */
    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }
}
