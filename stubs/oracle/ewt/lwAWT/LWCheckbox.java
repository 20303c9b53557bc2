// Stand-in for the widget toolkit: a checkbox, or a radio button when it is in a group.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.plaf.UIResource;

public class LWCheckbox extends JCheckBox implements LWComponent {
    /** True while setState runs: changes made by the program fire no item events. */
    private static boolean quiet;

    public LWCheckbox(String label, boolean state) {
        super(label, state);
    }

    public String getLabel() {
        return getText();
    }

    public void setLabel(String label) {
        setText(label);
    }

    public boolean getState() {
        return isSelected();
    }

    /** Changes the state, and the group's, without firing an item event. */
    public void setState(boolean state) {
        quiet = true;
        try {
            setSelected(state);
        } finally {
            quiet = false;
        }
    }

    public void setCheckboxGroup(LWCheckboxGroup group) {
        group.add(this);
    }

    @Override
    protected void fireItemStateChanged(ItemEvent e) {
        if (!quiet) {
            super.fireItemStateChanged(e);
        }
    }

    /** A background set by the page shows; the look and feel's does not. */
    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        setOpaque(c != null && !(c instanceof UIResource));
    }
}
