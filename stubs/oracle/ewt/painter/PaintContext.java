// Stand-in for the widget toolkit: what a painter paints in.
package oracle.ewt.painter;

import java.awt.Component;

public class PaintContext {
    private final Component component;

    public PaintContext(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }
}
