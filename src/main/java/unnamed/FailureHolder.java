/*
 * Holds an optional Throwable and turns it into the throwable to report, sending only ordinary
 * failures through the caller's mapping.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }

    public final Throwable mapException(zq3<? super Throwable, ? extends Throwable> mapping) {
        // The mapping must be non-null even when no exception is held, because this check runs
        // first.
        Objects.requireNonNull(mapping);
        Throwable ex = this.exception;
        // An empty holder yields null and the mapping is never called.
        if (ex == null) {
            return null;
        }
        // jr1 supplies its own replacement through a(), and a CancellationException goes to ac9.a
        // with its message and itself. Neither reaches the mapping.
        if (ex instanceof jr1) {
            return ((jr1)ex).a();
        }
        if (ex instanceof CancellationException) {
            return ac9.a(((CancellationException)ex).getMessage(), ex);
        }
        return mapping.invoke(ex);
    }
}
