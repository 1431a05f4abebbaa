package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Custom style that allows one to define underline and/or strike-through for text by properties.**/
public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    /**
     * Both flags are set on every draw, so a false value also clears underline or strike-through
     * set by an earlier span.
     */
    @Override
    public final void updateDrawState(TextPaint p) {
        p.setUnderlineText(underline);
        p.setStrikeThruText(strikeThrough);
    }
}
