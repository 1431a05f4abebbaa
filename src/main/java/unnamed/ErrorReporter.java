package unnamed;

/**
 * Thrown by the view bindings when a required view is missing from a layout.
 */
public final class ErrorReporter {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }
}
