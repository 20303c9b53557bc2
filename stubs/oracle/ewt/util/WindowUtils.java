// Stand-in for the widget toolkit: window helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import javax.swing.SwingUtilities;

public class WindowUtils {
    /** The frame that holds the component, or null. */
    public static Frame parentFrame(Component c) {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, c);
    }
}
