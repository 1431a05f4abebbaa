/*
 * Argument type "integer" that reads and writes int values in a Bundle and parses decimal or
 * "0x"-prefixed hexadecimal text.
 */
package unnamed;

import android.os.Bundle;

public final class IntegerBundleType extends ArgumentType {

    public IntegerBundleType(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        return BundleValues.readInteger(key, bundle);
    }

    @Override
    public final String getName() {
        return "integer";
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        // For example, "0x1F" takes the hex branch, so digits "1F" in radix 16 give 31, while "42"
        // parses as decimal. Malformed text makes Integer.parseInt throw NumberFormatException.
        boolean compare = StringExtensions.startsWith(str, "0x", false);
        int parsed;
        if (compare) {
            String digits = str.substring(2);
            BundleResponseHandler.checkRadix(16);
            parsed = Integer.parseInt(digits, 16);
        } else {
            parsed = Integer.parseInt(str);
        }
        return parsed;
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // intValue truncates wider numbers, so a Long outside the int range is stored wrapped.
        int intValue = ((Number) value).intValue();
        key.getClass();
        bundle.putInt(key, intValue);
    }
}
