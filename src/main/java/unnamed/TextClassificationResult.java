/*
 * Holds a text, a packed selection range and its TextClassification, with value equality over all
 * three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // The selection is compared through PackedTextRange.equalsValue rather than as a raw long.
        return EqualityHelpers.areEqual(this.text, textClassificationResult.text)
                && PackedTextRange.equalsValue(this.selection, textClassificationResult.selection)
                && EqualityHelpers.areEqual(this.textClassification, textClassificationResult.textClassification);
    }

    @Override
    public final int hashCode() {
        // Mixes with 31: ((text hash * 31 + folded selection) * 31) + classification hash, where
        // the long folds as (int)(s ^ s >>> 32). Text and textClassification are dereferenced
        // here, so both must be non-null, unlike in equals.
        int result = this.text.hashCode() * 31;
        int marker = PackedTextRange.companionMarker;
        long selection = this.selection;
        return this.textClassification.hashCode() + ((int) (selection ^ selection >>> 32) + result) * 31;
    }

    @Override
    public final String toString() {
        // The selection is printed through PackedTextRange.describe instead of as its raw long.
        return "TextClassificationResult(text=" + this.text + ", selection=" + PackedTextRange.describe(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
