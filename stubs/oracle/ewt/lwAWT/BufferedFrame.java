// Stand-in for the widget toolkit: the top-level window; closing it ends the program.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame {
    public BufferedFrame() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
