/*
 * Suspension state for LocalPlayerInstance.prepareStream$updateSelectedStream. Its fields keep the
 * player, container, controller, holder, audio option and callback across a suspension.
 */
package unnamed;

/* compiled from: LocalPlayerInstance.kt */
@StateMachineInfo(c = "de.example.android.player.core.instance.LocalPlayerInstance", f = "LocalPlayerInstance.kt", l = 225, m = "prepareStream$updateSelectedStream", v = 2)
public final class PrepareStreamContinuation3 extends BaseContinuation {
    public LocalPlayerInstance playerInstance;
    public PtmdContainer ptmdContainer;
    public PlaybackController playbackController;
    public Holder holder;
    public PlaybackController.TrackOption.AudioOption audioOption;
    public Function0 onUpdate;
    public Object result;
    public int label;

    public PrepareStreamContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set while its lower bits are kept. The other arguments go in as
        // null, and this object carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return LocalPlayerInstance.prepareStream$updateSelectedStream(null, null, null, null, null, null, null, null, this);
    }
}
