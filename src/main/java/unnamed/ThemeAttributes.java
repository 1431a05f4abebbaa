/*
 * Looks up theme attributes from a context's theme, with variants that return null, a default
 * boolean, or throw with a setup hint.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolveTypedValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Resolves references, so an attribute pointing at another resource yields the final
        // value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int i, boolean z) {
        TypedValue resolveTypedValue = resolveTypedValue(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, or an unset attribute, returns
        // the default z.
        if (resolveTypedValue != null && resolveTypedValue.type == 18) {
            if (resolveTypedValue.data != 0) {
                return true;
            }
            return false;
        }
        return z;
    }

    public static TypedValue resolveOrThrow(int i, Context context, String str) {
        TypedValue resolveTypedValue = resolveTypedValue(context, i);
        if (resolveTypedValue != null) {
            return resolveTypedValue;
        }
        // The message names the calling component str and the attribute's resource name.
        String message = String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                str, context.getResources().getResourceName(i));
        throw new IllegalArgumentException(message);
    }
}
