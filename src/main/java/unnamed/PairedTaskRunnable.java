/*
 * Unpacks a pair holding an index and a media period id, then dispatches an event for the target
 * through the dispatcher of the listener's outer instance.
 */
package unnamed;

import android.util.Pair;

public final class PairedTaskRunnable implements Runnable {
    public final EventTarget target;

    public final androidx.media3.exoplayer.k.a listener;
    public final Pair pair;

    public PairedTaskRunnable(androidx.media3.exoplayer.k.a aVar, Pair pair, EventTarget eventTarget) {
        this.listener = aVar;
        this.pair = pair;
        this.target = eventTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.listener.this$0.h;
        Pair pair = this.pair;
        // pair.first is unboxed to int, so a null first element throws NullPointerException.
        int windowIndex = (Integer) pair.first;
        MediaSourceRoot.MediaPeriodId mediaPeriodId = (MediaSourceRoot.MediaPeriodId) pair.second;
        // The getClass() call makes a null period id fail here, before anything is dispatched.
        mediaPeriodId.getClass();
        eventDispatcher.dispatch(windowIndex, mediaPeriodId, this.target);
    }
}
