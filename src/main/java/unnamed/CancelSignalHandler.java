/*
 * Cancels the held CancellationSignal when invoked with a non-null Throwable. A null argument
 * leaves the signal untouched, and every call returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalHandler extends BaseFunction0 implements Function1 {
    public final CancellationSignal signal;

    public CancelSignalHandler(CancellationSignal cancellationSignal) {
        super(1);
        this.signal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Throwable) obj) != null) {
            this.signal.cancel();
        }
        return Unit.INSTANCE;
    }
}
