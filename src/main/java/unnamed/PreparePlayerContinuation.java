/*
 * Holds the suspension state for preparePlayerIfNeeded. L$0 and L$1 are declared for a session and
 * an item. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * preparePlayerIfNeeded with this object.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.core.PlayerManager", f = "PlayerManager.kt", l = {383, 390}, m = "preparePlayerIfNeeded", v = 2)
public final class PreparePlayerContinuation extends Continuation2 {
    public PlayerSession L$0;
    public PlaybackItem L$1;
    public Object result;
    public int label;
    public final PlayerManager<PlayerSession> this$0;

    public PreparePlayerContinuation(PlayerManager playerManager, Continuation2 continuation) {
        super(continuation);
        this.this$0 = playerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerManager.preparePlayerIfNeeded(this.this$0, null, null, null, this);
    }
}
