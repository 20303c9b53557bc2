/*
 * A password field whose cut and copy do not pass its text on. Cut empties the field and beeps;
 * copy beeps and leaves the text unchanged.
 */
import java.awt.Toolkit;

import oracle.ewt.lwAWT.lwText.LWPasswordField;

class LWPasswordText extends LWPasswordField{
    
    LWPasswordText() {
        this("");
    }

    LWPasswordText(String txt) {
        super(txt);
    }

    LWPasswordText(String txt, int cols) {
        super(txt,cols);
    }

    LWPasswordText(int cols) {
        super(cols);
    }

    public void cut() {
        clear();
        Toolkit.getDefaultToolkit().beep();
    }
        
    /**
     * Clears the field, then restores the saved text after the beep.
     */
    public void copy() {
        String otxt = getText();
        clear();
        Toolkit.getDefaultToolkit().beep();
        setText(otxt);
    }

}
