// Stand-in for the widget toolkit: a text field that takes typed digits only.
package oracle.ewt.lwAWT.lwText;

import java.awt.event.KeyEvent;

public class NumberTextField extends LWTextField {
    /** Typed characters other than digits are dropped; setText keeps whatever it is given. */
    @Override
    protected void processKeyEvent(KeyEvent e) {
        char c = e.getKeyChar();
        if (e.getID() == KeyEvent.KEY_TYPED && !Character.isISOControl(c) && !Character.isDigit(c)) {
            e.consume();
        }
        super.processKeyEvent(e);
    }
}
