/*
 * Value pairing a family name with a key; toString returns only the key.
 */
package unnamed;

public final class LabeledValue extends AbstractPopupHolder {
    public final String familyName;
    public final String key;

    public LabeledValue(String str, String str2) {
        this.familyName = str;
        this.key = str2;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
