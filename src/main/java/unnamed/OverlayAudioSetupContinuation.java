/*
 * A coroutine body that, when it runs, checks the captured lazy state and pushes it into the view
 * model's audioState only if the current value is a ReadyHolder. The create method copies the
 * captured view model and state into a fresh instance bound to the given continuation.
 */
package unnamed;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

@DebugMetadata(c = "de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView$setupWith$1$2$1", f = "OverlayAudioPlayerView.kt", l = {}, m = "invokeSuspend", v = 2)
public final class OverlayAudioSetupContinuation extends SuspendLambda implements Function2 {
    public final LazyState $stateFlow;
    public final OverlayAudioViewModel $viewModel;

    public OverlayAudioSetupContinuation(OverlayAudioViewModel overlayAudioViewModel, LazyState lazyState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = overlayAudioViewModel;
        this.$stateFlow = lazyState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this continuation and runs its body at once, with Unit as the
        // resumed result.
        return ((OverlayAudioSetupContinuation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OverlayAudioSetupContinuation(this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed result before any state is read.
        ResultUtils.throwOnFailure(obj);
        int stability = OverlayAudioPlayerView.stability;
        // For any other value nothing is published, and getValue is read again for the cast.
        if (this.$stateFlow.getValue() instanceof ReadyHolder) {
            // Publishes the ready holder as the view model's new state
            this.$viewModel.audioState.updateState(null, (ReadyHolder) this.$stateFlow.getValue());
        }
        return Unit.INSTANCE;
    }
}
