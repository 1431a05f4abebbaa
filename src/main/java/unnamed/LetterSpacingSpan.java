/*
 * Applies a fixed letter spacing given in pixels, converting it to the em-based value that
 * TextPaint takes, identically for drawing and measuring so that measured widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacingPx;

    public LetterSpacingSpan(float f) {
        this.letterSpacingPx = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX() * textSize;
        // Em size is text size times horizontal scale: 2 px at 20 px text and scale 1.0 gives 0.1
        // em; a zero size leaves the paint unchanged, avoiding division by zero.
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacingPx / textScaleX);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX() * textSize;
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacingPx / textScaleX);
    }
}
