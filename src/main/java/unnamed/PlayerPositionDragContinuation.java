/*
 * A three-argument suspend lambda that calls the slider state's drag handler. invoke ignores the
 * scope and the float value, builds a fresh instance bound to the same state with the given
 * continuation, and runs it at once. invokeSuspend first rethrows a failed result, then calls the
 * handler and returns Unit.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.ui.shared.controls.progress.PlayerPositionSliderKt$PlayerPositionSliderImpl$drag$1$1", f = "PlayerPositionSlider.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PlayerPositionDragContinuation extends SuspendLambda implements Function3 {
    public final SliderState $state;

    public PlayerPositionDragContinuation(SliderState sliderState, Continuation<? super PlayerPositionDragContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) o;
        ((Number) o1).floatValue();
        Continuation continuation = (Continuation) o2;
        return new PlayerPositionDragContinuation(this.$state, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$state.dragHandler.invoke();
        return Unit.INSTANCE;
    }
}
