/*
 * Argument type for boolean arrays. A single string parses to a one-element array, a further
 * string is appended to an earlier array, and arrays are written to and read from a Bundle under a
 * key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class BooleanArrayType extends g51<boolean[]> {
    public BooleanArrayType(boolean z) {
        super(z);
    }

    public static boolean[] fromString(String string) {
        string.getClass();
        // Parsing is done by bh6.l; the cast unboxes the result, so a null result throws
        // NullPointerException.
        return new boolean[]{(Boolean) bh6.l.c(string)};
    }

    @Override
    public final String b() {
        return "boolean[]";
    }

    @Override
    public final Object c(String string) {
        return fromString(string);
    }

    @Override
    public final Object d(String string, Object object) {
        // d appends one value; for a previous array of length 2, copyOf makes length 3 and the
        // parsed value is written at index 2.
        boolean[] previousValue = (boolean[]) object;
        boolean[] parsed = fromString(string);
        if (previousValue != null) {
            int length = previousValue.length;
            final boolean[] booleanArray = Arrays.copyOf(previousValue, length + 1);
            System.arraycopy(parsed, 0, booleanArray, length, 1);
            return booleanArray;
        }
        // Without a previous array, the one-element parse result is returned.
        return parsed;
    }

    @Override
    public final void e(Bundle bundle, String string2, Object object) {
        boolean[] value = (boolean[]) object;
        string2.getClass();
        if (value != null) {
            bundle.putBooleanArray(string2, value);
            return;
        }
        // A null value is stored as a null String, so the key is still present in the bundle.
        bundle.putString(string2, null);
    }

    @Override
    public final Object g() {
        // The default value is an empty array rather than null.
        return new boolean[0];
    }

    @Override
    public final Object a(String string, Bundle bundle2) {
        bundle2.getClass();
        // Returns null when the key is missing or wj8.g returns true; a present key without a
        // boolean array goes to q73.b instead.
        if (bundle2.containsKey(string) && !wj8.g(string, bundle2)) {
            final boolean[] array = bundle2.getBooleanArray(string);
            if (array == null) {
                q73.b(string);
                throw null;
            }
            return array;
        }
        return null;
    }
}
