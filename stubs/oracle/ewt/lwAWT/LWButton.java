// Stand-in for the widget toolkit: a button with a tool tip value.
package oracle.ewt.lwAWT;

import javax.swing.JButton;

public class LWButton extends JButton implements LWComponent {
    private Object toolTipValue;

    public LWButton(String label) {
        super(label);
    }

    public String getLabel() {
        return getText();
    }

    public void setLabel(String label) {
        setText(label);
    }

    /** The value shows as the tip on hover. */
    public void setToolTipValue(Object value) {
        toolTipValue = value;
        setToolTipText(value == null ? null : value.toString());
    }

    public Object getToolTipValue() {
        return toolTipValue;
    }
}
