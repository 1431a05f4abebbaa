/*
 * Keeps the suspended state of one resume-position lookup for a PlayerManager. On resumption it
 * records the result, sets the sign bit of label, and calls PlayerManager.resolveResumePosition
 * again with the same owner and this continuation.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.core.PlayerManager", f = "PlayerManager.kt", l = {461}, m = "fetchInitialStartPosition", v = 2)
public final class InitialStartPositionContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PlayerManager<PlaybackController> owner;
    public Duration playerSource;

    public InitialStartPositionContinuation(PlayerManager owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerManager.resolveResumePosition(this.owner, null, this);
    }
}
