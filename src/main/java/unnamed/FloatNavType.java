/*
 * Defines the navigation argument type for float values: it reads and writes them in a Bundle
 * under a key, parses them from strings and reports its type name as float.
 */
package unnamed;

import android.os.Bundle;

public final class FloatNavType extends bh6 {
    public FloatNavType(boolean allowNullable) {
        super(allowNullable);
    }

    @Override
    public final Object a(String key, Bundle bundle) {
        bundle.getClass();
        // Float.MIN_VALUE serves as a sentinel. A stored MIN_VALUE still comes back, because the
        // second read, with MAX_VALUE as its default, then returns MIN_VALUE rather than
        // MAX_VALUE.
        float value = bundle.getFloat(key, Float.MIN_VALUE);
        // Only a missing key returns both fallback values
        if (value == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
            q73.b(key);
            throw null;
        }
        return value;
    }

    @Override
    public final void e(Bundle bundle, String key, Object value) {
        float floatValue = ((Number) value).floatValue();
        key.getClass();
        bundle.putFloat(key, floatValue);
    }

    @Override
    public final String b() {
        return "float";
    }

    @Override
    public final Object c(String value) {
        value.getClass();
        // Accepts any text Float.parseFloat does, such as "1.5"; other text throws
        // NumberFormatException.
        return Float.parseFloat(value);
    }
}
