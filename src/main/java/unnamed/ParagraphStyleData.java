/*
 * Immutable value holding paragraph-level text settings: alignment, direction, line height,
 * indent, platform style, line-height style, line break, hyphenation and text motion. The
 * constructor rejects a negative line height. merge layers another instance over this one through
 * ParagraphStyles.createMerged. equals, hashCode and toString all cover the same nine fields, so
 * two instances compare by value.
 */
package unnamed;

public final class ParagraphStyleData implements AnnotatedString.Annotation {
    public final int hyphens;
    public final int lineBreak;
    public final LineHeightStyle lineHeightStyle;
    public final long lineHeight;
    public final PlatformParagraphStyle platformStyle;
    public final TextMotion textMotion;
    public final int textAlign;
    public final int textDirection;
    public final TextIndent textIndent;

    public ParagraphStyleData(int i, int i2, long j, TextIndent textIndent2, PlatformParagraphStyle platformParagraphStyle, LineHeightStyle lineHeightStyle2, int i3, int i4, TextMotion textMotion2) {
        this.textAlign = i;
        this.textDirection = i2;
        this.lineHeight = j;
        this.textIndent = textIndent2;
        this.platformStyle = platformParagraphStyle;
        this.lineHeightStyle = lineHeightStyle2;
        this.lineBreak = i3;
        this.hyphens = i4;
        this.textMotion = textMotion2;
        // The check is skipped when lineHeight matches TextUnit.c under TextUnit.a. The negated >=
        // test also rejects NaN, since every comparison with NaN is false. The failure is reported
        // through TextChecks.throwIllegalArgument with the offending value in the message.
        if (!TextUnit.a(j, TextUnit.c) && !(TextUnit.c(j) >= 0.0f)) {
            TextChecks.throwIllegalArgument("lineHeight can't be negative (" + TextUnit.c(j) + ')');
        }
    }

    public final ParagraphStyleData merge(ParagraphStyleData paragraphStyleData) {
        // With a null argument the method returns this same instance and builds no new object.
        if (paragraphStyleData == null) {
            return this;
        }
        // This instance is the base and all nine fields of the argument are passed on.
        // ParagraphStyles.createMerged decides which value wins for each field.
        return ParagraphStyles.createMerged(this, paragraphStyleData.textAlign, paragraphStyleData.textDirection, paragraphStyleData.lineHeight, paragraphStyleData.textIndent, paragraphStyleData.platformStyle, paragraphStyleData.lineHeightStyle, paragraphStyleData.lineBreak, paragraphStyleData.hyphens, paragraphStyleData.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyleData)) {
            return false;
        }
        ParagraphStyleData paragraphStyleData = (ParagraphStyleData) obj;
        // lineHeight is compared through TextUnit.a rather than ==, and the object fields through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.textAlign == paragraphStyleData.textAlign && this.textDirection == paragraphStyleData.textDirection && TextUnit.a(this.lineHeight, paragraphStyleData.lineHeight) && Intrinsics.areEqual(this.textIndent, paragraphStyleData.textIndent) && Intrinsics.areEqual(this.platformStyle, paragraphStyleData.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, paragraphStyleData.lineHeightStyle) && this.lineBreak == paragraphStyleData.lineBreak && this.hyphens == paragraphStyleData.hyphens && Intrinsics.areEqual(this.textMotion, paragraphStyleData.textMotion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Uses the usual multiply-by-31 hash over the same fields that equals checks, in the same
        // order. A null object field adds 0. For example, textAlign 1 and textDirection 2 give
        // (1*31+2)*31 = 1023; the line-height hash is added to that before the next *31. int
        // overflow wraps silently, which does not matter for hashing.
        int hashCode2 = ((((this.textAlign * 31) + this.textDirection) * 31) + TextUnit.d(this.lineHeight)) * 31;
        TextIndent textIndent2 = this.textIndent;
        int i = 0;
        if (textIndent2 != null) {
            hashCode = textIndent2.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = (hashCode2 + hashCode) * 31;
        PlatformParagraphStyle platformParagraphStyle = this.platformStyle;
        if (platformParagraphStyle != null) {
            i = platformParagraphStyle.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        LineHeightStyle lineHeightStyle2 = this.lineHeightStyle;
        int i3 = 0;
        if (lineHeightStyle2 != null) {
            i3 = lineHeightStyle2.hashCode();
        }
        int i4 = (((((i2 + i3) * 31) + this.lineBreak) * 31) + this.hyphens) * 31;
        TextMotion textMotion2 = this.textMotion;
        return i4 + (textMotion2 != null ? textMotion2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + TextAlign.a(this.textAlign) + ", textDirection=" + TextDirection.a(this.textDirection) + ", lineHeight=" + TextUnit.e(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreak.a(this.lineBreak) + ", hyphens=" + Hyphens.a(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
