/*
 * Defaults built once at class load: a b5a derived from b5a.d with t82.a and a p95, a shared ml9
 * store, and a helper that fills in a missing font family.
 */
package unnamed;

public final class StateDefaults {
    public static final b5a DEFAULT;
    public static final ml9 defaultStore;

    static {
        p95 params = new p95(0, p95.a.b);
        DEFAULT = b5a.a(b5a.d, 0L, 0L, null, null, 0L, 0L, t82.a, params, 15204351);
        // A single store from one StoreFactory, shared by all users of this class.
        defaultStore = new ml9<>(new StoreFactory());
    }

    // Uses the given font family only where the style has none.
    public static final b5a withMessage(b5a messageStyle, f62 defaultFontFamily) {
        // Returns the same object when a_4.f is non-null. Otherwise b5a.a builds a copy that
        // carries defaultFontFamily.
        return messageStyle.a_4.f != null ? messageStyle : b5a.a(messageStyle, 0L, 0L, null, defaultFontFamily, 0L, 0L, null, null, 16777183);
    }
}
