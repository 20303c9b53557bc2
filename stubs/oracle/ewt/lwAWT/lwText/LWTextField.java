// Stand-in for the widget toolkit: a one-line text field.
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import javax.swing.AbstractAction;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultEditorKit;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextField extends JTextField implements LWComponent {
    public LWTextField() {
        super(12);
        // Where a page is narrower than its fields want, each still keeps room to type in.
        setMinimumSize(new Dimension(60, getPreferredSize().height));
        // Ctrl+X and Ctrl+C go through the field's own cut() and copy(), which subclasses may
        // override.
        getActionMap().put(DefaultEditorKit.cutAction, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                cut();
            }
        });
        getActionMap().put(DefaultEditorKit.copyAction, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                copy();
            }
        });
    }

    public int getTextLength() {
        return getDocument().getLength();
    }

    public void clear() {
        setText("");
    }

    public void setBorderPainter(Border painter) {
        setBorder(painter);
    }

    /** The listener hears of every change of the text, setText included. */
    public void addTextListener(TextListener listener) {
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                listener.textValueChanged(new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED));
            }
        });
    }
}
