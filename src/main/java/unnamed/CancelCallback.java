/*
 * Passes the cancellation of an Android CancellationSignal on to the stored continuation by
 * calling its b method with null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final oj9 continuation;

    public CancelCallback(oj9 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        this.continuation.b(null);
    }
}
