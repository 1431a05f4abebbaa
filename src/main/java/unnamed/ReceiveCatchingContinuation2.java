/*
 * Continuation state for a suspended receive on EventChannel. When resumed, it stores the result,
 * sets the sign bit of label and re-enters receiveCatchingOnNoWaiter with itself. If that call
 * suspends again, the suspension marker is passed straight up; otherwise the received value is
 * wrapped in Result2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

@DebugMetadata(c = "kotlinx.coroutines.channels.BufferedChannel", f = "BufferedChannel.kt", l = 3117, m = "receiveCatchingOnNoWaiterSuspend-GKJJFZk")
public final class ReceiveCatchingContinuation2 extends Continuation2 {
    public final EventChannel<Object> channel;
    public Object result;
    public int label;

    public ReceiveCatchingContinuation2(EventChannel eventChannel, Continuation2 continuation2) {
        super(continuation2);
        this.channel = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        AtomicLongFieldUpdater updater = EventChannel.counterUpdater;
        Object received = this.channel.receiveCatchingOnNoWaiter(null, 0, 0L, this);
        if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return received;
        }
        return new Result2<>(received);
    }
}
