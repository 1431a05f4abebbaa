/*
 * Each get() call returns a new za2 built from the stored Context, so instances are never shared
 * between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements kq9 {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new za2(this.context);
    }
}
