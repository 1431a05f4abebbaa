/*
 * ContextWrapper subclass. Its static ensureThemed returns at once for contexts already wrapped by
 * this class or backed by TintedResources; for any other context it only reads the resources and
 * VectorResources.compatLevel.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ThemeContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    public static void ensureThemed(Context baseContext) {
        if ((baseContext instanceof ThemeContextWrapper) || (baseContext.getResources() instanceof TintedResources)) {
            return;
        }
        baseContext.getResources();
        int level = VectorResources.compatLevel;
    }

    protected ThemeContextWrapper() {
        super(null);
    }
}
