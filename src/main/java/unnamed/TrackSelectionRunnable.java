/*
 * Runnable that passes a stored pair to the EventSink in field h of the outer object's own outer
 * instance, unboxing the first element as an int and casting the second to SourceNode.PeriodId.
 */
package unnamed;

import android.util.Pair;

public final class TrackSelectionRunnable implements Runnable {
    public final androidx.media3.exoplayer.k.a this$0;
    public final Pair val$overrideControlCodeMessage;

    public TrackSelectionRunnable(androidx.media3.exoplayer.k.a outer, Pair pair) {
        this.this$0 = outer;
        this.val$overrideControlCodeMessage = pair;
    }

    @Override
    public final void run() {
        EventSink sink = this.this$0.this$0.h;
        sink.onPeriodEvent(((Integer) this.val$overrideControlCodeMessage.first).intValue(), (SourceNode.PeriodId) this.val$overrideControlCodeMessage.second);
    }
}
