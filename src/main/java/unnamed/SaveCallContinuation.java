/*
 * Continuation for SavedCalls.save. On resume it stores the result and calls save again with
 * itself, keeping savedCall across the suspension.
 */
package unnamed;

@DebugMetadata(
   c = "io.ktor.client.call.SavedCallKt",
   f = "SavedCall.kt",
   l = {38},
   m = "save",
   v = 1
)
public final class SaveCallContinuation extends Continuation2 {
   public ClientCall savedCall;
   public Object result;
   public int label;

   public SaveCallContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument and this continuation, with its flagged label, as the
      // second.
      return SavedCalls.save(null, this);
   }
}
