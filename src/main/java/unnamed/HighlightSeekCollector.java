/*
 * Suspend lambda run for each PageResult. It copies the scenes, the highlight scenes and the
 * position range from a successful result into the player, resumes a pending start or seek once
 * scenes exist, then schedules the next highlight. create stores the incoming result in value, and
 * invoke builds a fresh copy for each call.
 */
package unnamed;

import java.util.List;

@DebugMetadata(c = "de.ralvarex.android.zappp2.core.instance.LocalHighlightSeekDelegate$1", f = "LocalHighlightSeekDelegate.kt", l = {}, m = "invokeSuspend", v = 2)
public final class HighlightSeekCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final HighlightSkipPlayer viewModel;

    public HighlightSeekCollector(HighlightSkipPlayer highlightSkipPlayer,
            Continuation<? super HighlightSeekCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = highlightSkipPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageResult pageResult = (PageResult) obj;
        return ((HighlightSeekCollector) create((Continuation) obj2, pageResult)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PageResult pageResult = (PageResult) this.value;
        ResultUtils.throwOnFailure(obj);
        // Any result that is not Success sets all three player fields to null.
        PageResult.Success success = pageResult instanceof PageResult.Success ? (PageResult.Success) pageResult : null;
        HighlightData data = success != null ? success.data : null;
        List<Scene> list = data != null ? data.scenes : null;
        List list2 = data != null ? data.highlightScenes : null;
        NavigationSource.ActionPair actionPair = data != null ? data.positionRange : null;

        HighlightSkipPlayer player = this.viewModel;
        MutableState2 stateFlow = player.stateFlow;
        player.scenes = list;
        player.highlightScenes = list2;
        player.positionRange = actionPair;

        // Resume a start or seek that was waiting for the scenes to load.
        if (list != null) {
            HighlightState value = (HighlightState) stateFlow.getValue();
            // A pending start plays its scene directly; a pending seek first sets the state to
            // Disabled and then seeks, so the state no longer reads as pending during the seek.
            if (value instanceof HighlightState.PendingStartAfterFetch) {
                player.playSceneById(((HighlightState.PendingStartAfterFetch) value).sceneId);
            } else if (value instanceof HighlightState.PendingSeekAfterFetch) {
                stateFlow.setValue(HighlightState.Disabled.INSTANCE);
                player.seekToSceneId(((HighlightState.PendingSeekAfterFetch) value).sceneId);
            }
        }

        // Runs on every result, including ones that carry no scenes.
        player.scheduleNextHighlight();
        return Unit.INSTANCE;
    }

    // The new instance takes the PageResult that invoke passes in as its value.
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HighlightSeekCollector localhighlightseekcollector = new HighlightSeekCollector(this.viewModel, continuation);
        localhighlightseekcollector.value = obj;
        return localhighlightseekcollector;
    }
}
