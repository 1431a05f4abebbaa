/*
 * Value object pairing a KeyValue with an optional label and a KeyKind; equals and hashCode both
 * cover all three fields, so instances with equal key, label and kind behave as one in hash-based
 * collections.
 */
package unnamed;

public final class LabeledKey extends BaseKey {
    public final KeyValue key;
    public final String label;
    public final KeyKind kind;

    public LabeledKey(KeyValue key, String label, KeyKind kind) {
        this.key = key;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LabeledKey)) {
                return false;
            }
            LabeledKey k = (LabeledKey) obj;
            if (!Intrinsics.areEqual(this.key, k.key) || !Intrinsics.areEqual(this.label, k.label) || this.kind != k.kind) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme; a null label contributes 0, but key and kind must be
        // non-null or hashing throws.
        int h_0 = this.key.hashCode() * 31;
        String s = this.label;
        int h_2 = (h_0 + (s != null ? s.hashCode() : 0)) * 31;
        return this.kind.hashCode() + h_2;
    }
}
