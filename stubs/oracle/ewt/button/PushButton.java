// Stand-in for the widget toolkit: a push button.
package oracle.ewt.button;

import oracle.ewt.lwAWT.LWButton;

public class PushButton extends LWButton {
    public PushButton(String label) {
        super(label);
    }

    /** Marks a button at the left end of a row of buttons; a lone button here looks the same. */
    public void setLeftmost(boolean leftmost) {
    }

    /** Marks a button at the right end of a row of buttons; a lone button here looks the same. */
    public void setRightmost(boolean rightmost) {
    }
}
