import java.awt.FontMetrics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * A painter that draws text the way a password field displays it.
 */
class PasswordPainter extends TextPainter
{

  public PasswordPainter() {
      super();
  }
  
  public PasswordPainter(Object dataKey) {
    super(dataKey, true);
  }

  public PasswordPainter(Object dataKey, boolean supportMnemonic) {

    super(dataKey, supportMnemonic);
  }

  /**
   * Converts the text
   */
  @Override
  protected String getPaintText(PaintContext pc,
                                String       text,
                                FontMetrics  metrics,
                                int          width)
  {
    // Uses the password field's display filter, so painted cells look the same as the field does
    // while editing.
    return new LWPasswordText().getDisplayStringFilter().convertString(text);
  }
}
