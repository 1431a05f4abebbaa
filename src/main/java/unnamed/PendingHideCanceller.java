/*
 * Cancels a scheduled hide when invoked with a TextView. It reads the current PendingHide from the
 * state holder and does nothing if none is stored.
 */
package unnamed;

import android.widget.TextView;

public final class PendingHideCanceller implements Function1 {
    public final LazyState stateHolder;

    public PendingHideCanceller(LazyState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object view) {
        ((TextView) view).getClass();
        PendingHide pendingHide = (PendingHide) this.stateHolder.getValue();
        if (pendingHide != null) {
            PendingHide.HideTask hideTask = pendingHide.hideTask;
            // Only a still pending hide is cancelled
            if (pendingHide.pending) {
                // The flag is cleared and the same task is removed from both the scheduler and the
                // handler, so a second call finds nothing pending.
                pendingHide.pending = false;
                pendingHide.scheduler.cancel(hideTask);
                pendingHide.handler.removeCallbacks(hideTask);
            }
        }
        return Unit.INSTANCE;
    }
}
