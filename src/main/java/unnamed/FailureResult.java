/*
 * An exception carrying an optional cause; the no-argument constructor passes a null cause.
 */
package unnamed;

public final class FailureResult extends WrappedIOException {
    public FailureResult() {
        this((Throwable) null);
    }

    public FailureResult(Throwable th) {
        super(th);
    }
}
