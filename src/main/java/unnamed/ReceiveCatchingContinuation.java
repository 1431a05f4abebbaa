/*
 * Continuation used when a receive on an EventChannel suspends. Resuming it calls
 * EventChannel.receiveCatchingImpl again with itself.
 */
package unnamed;

@DebugMetadata(
   c = "kotlinx.coroutines.channels.BufferedChannel",
   f = "BufferedChannel.kt",
   l = {759},
   m = "receiveCatching-JP2dKIU$suspendImpl"
)
public final class ReceiveCatchingContinuation<E> extends Continuation2 {
   public final EventChannel<E> channel;
   public Object result;
   public int label;

   public ReceiveCatchingContinuation(EventChannel channel, Continuation2 continuation) {
      super(continuation);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks the call as a resumption, so receiveCatchingImpl
      // continues from the stored state rather than starting over.
      this.label |= Integer.MIN_VALUE;
      Object received = EventChannel.receiveCatchingImpl(this.channel, this);
      // The suspension marker passes through unchanged; any other value is wrapped in Result2.
      return received == CoroutineSingletons.COROUTINE_SUSPENDED ? received : new Result2<>(received);
   }
}
