package unnamed;

/**
 * Unchecked, so callers need not declare it. The second constructor keeps the cause.
 */
public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }

    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
