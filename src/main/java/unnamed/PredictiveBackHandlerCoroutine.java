/*
 * Coroutine step that finishes a BackState. If the cancelled flag is false and the state is
 * enabled and not done, it first cancels the state's callback controller. It then always calls
 * complete with the flag.
 */
package unnamed;

@DebugMetadata(c = "androidx.activity.compose.PredictiveBackHandlerKt$PredictiveBackHandler$2$1", f = "PredictiveBackHandler.kt", l = {}, m = "invokeSuspend")
public final class PredictiveBackHandlerCoroutine extends SuspendLambda implements Function2 {
    public final BackState backState;
    public final boolean cancelled;

    public PredictiveBackHandlerCoroutine(BackState backState, boolean cancelled, Continuation<? super PredictiveBackHandlerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.backState = backState;
        this.cancelled = cancelled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through o and resumes it with Unit, so one instance is
        // not reused across launches.
        return ((PredictiveBackHandlerCoroutine) o((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        return new PredictiveBackHandlerCoroutine(this.backState, this.cancelled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. The body has no suspension points, so it runs to the
        // end within this one call.
        ResultKt.throwOnFailure(result);
        BackState backState = this.backState;
        boolean cancelled = this.cancelled;
        if (!cancelled && !backState.done && backState.enabled) {
            BackCallbackController backCallbackController = backState.callback;
            // A null controller only skips the cancel step; complete still runs.
            if (backCallbackController != null) {
                backCallbackController.cancel();
            }
        }
        backState.complete(cancelled);
        return Unit.INSTANCE;
    }
}
