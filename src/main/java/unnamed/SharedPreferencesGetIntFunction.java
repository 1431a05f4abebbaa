/*
 * A bound function reference to SharedPreferences.getInt on the receiver given at construction.
 * invoke takes a key and a default value and returns the stored int boxed, or the default when the
 * key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesGetIntFunction extends FunctionReferenceImpl implements Function2 {
    public SharedPreferencesGetIntFunction(Object obj) {
        super(2, obj, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted as the default and narrowed with intValue, so 2.9 becomes 2.
        return Integer.valueOf(((SharedPreferences) this.receiver).getInt((String) obj, ((Number) obj2).intValue()));
    }
}
