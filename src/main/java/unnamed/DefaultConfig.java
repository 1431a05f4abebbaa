package unnamed;

/**
 * Holds one shared ca1 built at class load from a fixed int, false and an IconComposable2.
 */
public final class DefaultConfig {
    public static final ca1 instance;

    static {
        instance = new ca1(815256493, false,
                new IconComposable2());
    }
}
