/*
 * Continuation object for a suspending computeValue call on a SuspendValueCache, keeping the
 * owner, the resumed result and the state label between suspensions. On resumption invokeSuspend
 * stores the result and calls computeValue again with this continuation.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.auth.ZdfAuthTokenHolder", f = "ZdfAuthTokenHolder.kt", l = {49, 57}, m = "setToken$auth_release", v = 2)
public final class SetTokenContinuation extends Continuation2 {

    public SuspendState holder;

    public final SuspendValueCache<Object> owner;
    public Object result;
    public int label;

    public SetTokenContinuation(
            SuspendValueCache<Object> owner,
            Continuation2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.computeValue(null, this);
    }

}
