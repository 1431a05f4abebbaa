/*
 * Holds editor state: annotated text, a selection packed into a long, and an optional composition
 * range. Both ranges go through fy7.b with the text length when stored. The mask-based constructor
 * and copy let callers take defaults or keep existing fields.
 */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString annotatedText;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString annotatedText, long selection, TextRange composition) {
        this.annotatedText = annotatedText;
        // Equality and hashing use the values fy7.b produces, not the raw arguments.
        this.selection = fy7.b(annotatedText.text.length(), selection);
        this.composition = composition != null
                ? new TextRange(fy7.b(annotatedText.text.length(), composition.a))
                : null;
    }

    /**
     * Bit 1 replaces the text with an empty string and bit 2 replaces the selection with
     * TextRange.b; composition is always null. Example: mask 3 ignores both the text and the
     * selection arguments.
     */
    public TextFieldValue(int mask, String text, long selection) {
        this(new AnnotatedString((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? TextRange.b : selection, null);
    }

    /**
     * Mask bits keep fields from the original: 1 keeps the text, 2 the selection, 4 the
     * composition. Without bit 4 the composition is dropped, since callers cannot supply one.
     * Example: mask 3 keeps text and selection and clears the composition.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString annotatedString, long selection, int mask) {
        if ((mask & 1) != 0) {
            annotatedString = textFieldValue.annotatedText;
        }
        if ((mask & 2) != 0) {
            selection = textFieldValue.selection;
        }
        return new TextFieldValue(annotatedString, selection, (mask & 4) != 0 ? textFieldValue.composition : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextFieldValue) {
            TextFieldValue textFieldValue = (TextFieldValue) obj;
            // The selection is compared with TextRange.b; composition and text use the null-aware
            // Intrinsics.areEqual.
            return TextRange.b(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.annotatedText, textFieldValue.annotatedText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = TextRange.c;
        int hash = this.annotatedText.hashCode() * 31;
        long selection = this.selection;
        // Folds each 64-bit range into an int as Long.hashCode does, XOR-ing the high half with
        // the low half. A null composition adds 0.
        int result = (((int) (selection ^ (selection >>> 32))) + hash) * 31;
        TextRange composition = this.composition;
        long packedComposition = composition != null ? composition.a : 0L;
        return result + ((int) (packedComposition ^ (packedComposition >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TextFieldValue(text='");
        sb2.append(this.annotatedText);
        sb2.append("', selection=");
        // The selection is formatted through TextRange.h rather than printed as a raw long.
        sb2.append((Object) TextRange.h(this.selection));
        sb2.append(", composition=");
        sb2.append(this.composition);
        sb2.append(')');
        return sb2.toString();
    }

}
