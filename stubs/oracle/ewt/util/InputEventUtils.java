// Stand-in for the widget toolkit: input event helpers.
package oracle.ewt.util;

import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

public class InputEventUtils {
    public static boolean isLeftMouseButton(MouseEvent e) {
        return SwingUtilities.isLeftMouseButton(e);
    }
}
