/*
 * Runnable that unpacks a Pair of window index and media period id and passes both to the DRM
 * event listener reached through holder's outer instance. It does this on whichever thread runs
 * it; the pair must hold an Integer and a PeriodId, or the casts throw.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable3 implements Runnable {
    public final androidx.media3.exoplayer.k.a holder;

    public final Pair pair;

    public DispatchRunnable3(androidx.media3.exoplayer.k.a holder, Pair pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public final void run() {
        final Integer windowIndex;
        windowIndex = (Integer) pair.first;
        DrmEventListener eventListener;
        eventListener = holder.this$0.h;
        final SourceTypes.PeriodId mediaPeriodId;
        mediaPeriodId = (SourceTypes.PeriodId) pair.second;
        eventListener.onEvent(windowIndex, mediaPeriodId);
        return;
    }
}
