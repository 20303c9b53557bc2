// Stand-in for the installer host: turns the '&' in a label's, checkbox's or button's text into
// its mnemonic.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class OiifmMnemonicOps {
    /**
     * "&SYS Password:" becomes "SYS Password:" with S as the mnemonic; a label's mnemonic focuses
     * the component it labels. Text without '&' is left as it is.
     */
    public static void processMnemonic(Component c) {
        String text = c instanceof JLabel ? ((JLabel) c).getText() : ((AbstractButton) c).getText();
        int at = text == null ? -1 : text.indexOf('&');
        if (at < 0 || at == text.length() - 1) {
            return;
        }
        String shown = text.substring(0, at) + text.substring(at + 1);
        char key = shown.charAt(at);
        if (c instanceof JLabel) {
            JLabel label = (JLabel) c;
            label.setText(shown);
            label.setDisplayedMnemonic(key);
            label.setDisplayedMnemonicIndex(at);
        } else {
            AbstractButton button = (AbstractButton) c;
            button.setText(shown);
            button.setMnemonic(key);
            button.setDisplayedMnemonicIndex(at);
        }
    }
}
