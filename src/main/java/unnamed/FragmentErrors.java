package unnamed;

/** A fragment that misses what it needs, such as its arguments. */
public final class FragmentErrors {
    public static void fail(Object fragment, String message, String prefix) {
        throw new IllegalStateException(prefix + fragment + message);
    }
}
