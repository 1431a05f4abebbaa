/*
 * Collects text layout settings with defaults, then creates a StaticLayout in build. Callers set
 * the public fields after construction and before build. On API 23 and above it uses
 * StaticLayout.Builder. Below that it reflects a StaticLayout constructor once and caches it, with
 * the text direction, in static fields shared by every instance. Failures on that path throw
 * StaticLayoutException.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {

    public static boolean reflectionReady = false;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacing;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;

    public static Constructor<StaticLayout> layoutConstructor;
    public static TextDirectionHeuristic textDirection;
    /**
     * The value is 1 on API 23 and above and 0 below. It is the default hyphenation frequency and
     * is also read when choosing the cached direction.
     */
    public static final int sdkBuilderFlag = Build.VERSION.SDK_INT >= 23 ? 1 : 0;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // By default the layout covers the whole text. build later clamps end to the text it
        // actually lays out.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacing = 1.0f;
        this.hyphenationFrequency = sdkBuilderFlag;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0.
        int max = Math.max(0, this.width);
        CharSequence endFramePx = this.text;
        if (this.maxLines == 1) {
            // Only single-line text is pre-shortened to the width with the ellipsize mode.
            endFramePx = TextUtils.ellipsize(endFramePx, this.paint, max, this.ellipsize);
        }
        // For example, a 40-character text shortened to 12 characters moves end from 40 to 12, so
        // the range stays inside the text.
        this.end = Math.min(endFramePx.length(), this.end);
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.rtl && this.maxLines == 1) {
                // This changes the field itself, so later builds keep the opposite alignment.
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder obtain = StaticLayout.Builder.obtain(endFramePx, 0, this.end, this.paint, max);
            obtain.setAlignment(this.alignment);
            obtain.setIncludePad(this.includePad);
            obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                obtain.setEllipsize(truncateAt);
            }
            obtain.setMaxLines(this.maxLines);
            float f = this.lineSpacing;
            if (f != 1.0f) {
                // The value is used as a multiplier with 0 extra spacing. The default of 1.0
                // leaves the builder's default untouched.
                obtain.setLineSpacing(0.0f, f);
            }
            if (this.maxLines > 1) {
                // Hyphenation is set only for multi-line layouts.
                obtain.setHyphenationFrequency(this.hyphenationFrequency);
            }
            return obtain.build();
        }
        // Older platforms: the hidden StaticLayout constructor is looked up once via reflection.
        if (!reflectionReady) {
            try {
                // This path runs only below API 23, where sdkBuilderFlag is 0, so the cached
                // direction is LTR.
                textDirection = (sdkBuilderFlag != 0 && this.rtl) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                layoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                layoutConstructor.setAccessible(true);
                // The flag is set only after success, so a failed lookup is tried again on the
                // next build.
                reflectionReady = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            Constructor<StaticLayout> constructor = layoutConstructor;
            constructor.getClass();
            Integer num = 0;
            Integer num2 = this.end;
            Integer num3 = max;
            Layout.Alignment alignment = this.alignment;
            TextDirectionHeuristic textDirectionHeuristic = textDirection;
            textDirectionHeuristic.getClass();
            // The arguments are start 0, end, width, spacing multiplier 1.0, extra 0, includePad,
            // no truncation, max as the ellipsis width, and maxLines. The lineSpacing and
            // ellipsize fields are not passed on this path.
            return (StaticLayout) constructor.newInstance(endFramePx, num, num2, this.paint, num3, alignment, textDirectionHeuristic, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, max, Integer.valueOf(this.maxLines));
        } catch (Exception e2) {
            throw new StaticLayoutException(e2);
        }
    }

    public static final class StaticLayoutException extends Exception {
        public StaticLayoutException(Exception e) {
            // The message is built by ExceptionMessages.appendMessage from this prefix and the
            // cause.
            super(ExceptionMessages.appendMessage(e, new StringBuilder("Error thrown initializing StaticLayout ")), e);
        }
    }
}
