// Stand-in for the widget toolkit: a text field that shows '*' for each character.
package oracle.ewt.lwAWT.lwText;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * The document holds the masked text, which is what the field paints; getText returns the typed
 * text, kept beside it at the same offsets.
 */
public class LWPasswordField extends LWTextField {
    /** Turns a text into the form the field shows. */
    public interface DisplayStringFilter {
        String convertString(String text);
    }

    private static final DisplayStringFilter MASK =
            text -> text == null ? "" : "*".repeat(text.length());

    private final StringBuilder typed = new StringBuilder();

    public LWPasswordField(String text) {
        this(text, 0);
    }

    public LWPasswordField(int columns) {
        this("", columns);
    }

    public LWPasswordField(String text, int columns) {
        if (columns > 0) {
            setColumns(columns);
        }
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet a)
                    throws BadLocationException {
                replace(fb, offset, 0, text, a);
            }

            @Override
            public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
                replace(fb, offset, length, "", null);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet a)
                    throws BadLocationException {
                String t = text == null ? "" : text;
                typed.replace(offset, offset + length, t);
                fb.replace(offset, length, MASK.convertString(t), a);
            }
        });
        setText(text);
    }

    @Override
    public String getText() {
        return typed.toString();
    }

    public DisplayStringFilter getDisplayStringFilter() {
        return MASK;
    }
}
