// Stand-in for the widget toolkit: wraps text at word boundaries.
package oracle.ewt.textWrapper;

public class WordWrapper {
    private static final WordWrapper WRAPPER = new WordWrapper();

    public static WordWrapper getTextWrapper() {
        return WRAPPER;
    }
}
