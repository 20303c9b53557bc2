// Stand-in for the widget toolkit: a drop-down list of strings.
package oracle.ewt.comboBox;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.ewt.lwAWT.LWComponent;

public class ComboBox extends JComboBox<String> implements LWComponent {
    public ComboBox(boolean editable) {
        setEditable(editable);
    }

    public void setItems(String[] items) {
        setModel(new DefaultComboBoxModel<>(items));
    }

    public void select(int index) {
        setSelectedIndex(index);
    }

    /** A name that is not in the list leaves nothing selected. */
    public void select(String item) {
        setSelectedIndex(((DefaultComboBoxModel<String>) getModel()).getIndexOf(item));
    }

    /** The selected item, or "" when nothing is selected. */
    @Override
    public String getSelectedItem() {
        Object item = super.getSelectedItem();
        return item == null ? "" : item.toString();
    }
}
