/*
 * An Android TextPaint that caches the last color, brush, draw style, shadow and text decoration
 * it was given, so that most setters return early when handed the value already set. A solid color
 * and a shader brush exclude each other: applyColor clears the cached brush, size and shader
 * state, and the shader path of setBrush clears the cached color. Some paint changes go through a
 * helper built around this paint on first use and reached through getDelegate.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public vi delegate;
    /**
     * Holds the last value given to setBlendMode, which compares against it to skip repeats.
     */
    public int colorInt;
    public wj0 brush;
    /**
     * Shader built for the current brush and size; cleared whenever a solid color or a null brush
     * is applied.
     */
    public pe2 shaderState;
    /**
     * Size that the cached shader was built for; null when no shader brush is active.
     */
    public SizeValue shaderSize;
    /**
     * Last solid color applied through applyColor; the shader path sets it to null.
     */
    public PackedColor colorLong;
    public rp2 drawStyle;
    public r39 shadow;
    public oy9 textDecoration;
    /**
     * Creates the helper on the first call and stores it, so later calls return that same
     * instance.
     */
    public final vi getDelegate() {
        vi v = this.delegate;
        return v == null ? (delegate = new vi(this)) : v;
    }
    public final void setBlendMode(int blendMode) {
        if (blendMode == this.colorInt) {
            return;
        }
        getDelegate().h(blendMode);
        colorInt = blendMode;
    }
    /**
     * Chooses by brush type: null clears all brush state and the shader, a pg9 brush becomes a
     * plain color computed by fractionOf from f and the brush's a, a p39 brush installs a shader,
     * and any other type reaches FileHelpers.throwUnsupported.
     */
    public final void setBrush(wj0 brush, long size, float f) {
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof pg9) {
            applyColor(StateSegmentKt.fractionOf(f, ((pg9) brush).a));
            return;
        }
        if (brush instanceof p39) {
            boolean sameBrush = uo4.b(this.brush, brush);
            SizeValue currentSize = shaderSize;
            // the shader is rebuilt unless both brush and size are unchanged
            if (!sameBrush || !(currentSize != null && SizeValue.areEqual(currentSize.packedSize, size))) {
                // The shader is rebuilt only when size differs from this constant; otherwise the
                // earlier brush, size and shader state stay, and that older shader (or none) is
                // applied below.
                if (size != 9205357640488583168L) {
                    this.brush = brush;

                    this.shaderSize = new SizeValue(size);
                    this.shaderState = gx8.c(new ml(brush, size));
                }
            }
            vi paintDelegate = getDelegate();
            pe2 state = shaderState;
            paintDelegate.l(state != null ? (Shader) state.getValue() : null);
            // Clearing the cached color means a later applyColor with the earlier color is not
            // taken as a repeat and skipped.
            colorLong = null;
            x91.f(this, f);
            return;
        }
        FileHelpers.throwUnsupported();
    }

    public final void applyColor(long j) {
        PackedColor current = colorLong;
        // Skips the update when j equals the cached color or the constant 16, so applying the same
        // color twice changes the paint only once.
        if ((current == null || !PackedColor.equalsRaw(current.packedValue, j)) && (16L != j)) {
            colorLong = new PackedColor(j);
            setColor(uu.k(j));
            // Dropping the brush here makes a later setBrush with the same p39 brush count as
            // changed, so it builds a fresh shader.
            shaderState = null;
            brush = null;

            shaderSize = null;

            setShader(null);
        }
    }
    /**
     * A null style, or the style already set, leaves the paint untouched; DefaultSpec2.a selects
     * fill, an ho9 style is copied into the helper field by field, and any other style reaches
     * throwUnsupported.
     */
    public final void setDrawStyle(rp2 style) {
        if (style != null && !uo4.b(drawStyle, style)) {
            drawStyle = style;
            if (style.equals(DefaultSpec2.a)) {
                setStyle(Paint.Style.FILL);
            } else {
                if (style instanceof ho9) {
                    getDelegate().q(1);
                    vi paintDelegate = getDelegate();
                    ho9 stroke = (ho9) style;
                    paintDelegate.p(stroke.a);
                    paintDelegate = getDelegate();
                    paintDelegate.o(stroke.b);
                    paintDelegate = getDelegate();
                    paintDelegate.n(stroke.d);
                    paintDelegate = getDelegate();
                    paintDelegate.m(stroke.c);
                    getDelegate().a_4.setPathEffect(null);
                    return;
                }
                FileHelpers.throwUnsupported();
            }
        }
    }
    public final void setShadow(r39 newShadow) {
        if (newShadow != null && !uo4.b(shadow, newShadow)) {
            shadow = newShadow;
            // A shadow equal to r39.d removes the shadow layer instead of setting one.
            if (newShadow.equals(r39.d)) {
                clearShadowLayer();
            } else {
                r39 currentShadow = shadow;
                // Paint.setShadowLayer removes the layer when the radius is 0, so a zero c is
                // replaced by Float.MIN_VALUE; the offsets come from b, x from the high 32 bits
                // and y from the low 32, e.g. b = 0x3F80000040000000 gives dx 1.0 and dy 2.0.
                setShadowLayer(currentShadow.c == 0.0F ? Float.MIN_VALUE : currentShadow.c, Float.intBitsToFloat((int) (currentShadow.b >> 32)), Float.intBitsToFloat((int) (currentShadow.b & 0xffffffffL)), uu.k(currentShadow.a));
            }
        }
    }
    public final void setTextDecoration(oy9 decoration) {
        if (decoration != null && !uo4.b(textDecoration, decoration)) {
            this.textDecoration = decoration;
            // bit 1 marks underline, bit 2 marks strike-through
            int mask = decoration.a;
            // (mask | 1) == mask holds exactly when bit 1 is set; e.g. mask 3 turns on both
            // underline and strike-through, while mask 2 turns on only strike-through.
            this.setUnderlineText((mask | 1) == mask);
            int currentMask = this.textDecoration.a;
            this.setStrikeThruText((currentMask | 2) == currentMask);
        }
    }

    public ComposeTextPaint(int flags) {

        super(flags);
    }
}
