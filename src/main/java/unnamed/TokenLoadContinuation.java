/*
 * Holds the suspended state of a call that reads from a SuspendValueCache so that the call can
 * resume later.
 */
package unnamed;

@DebugMetadata(c = "de.ralvarex.android.zappp2.auth.ZdfAuthTokenHolder", f = "ZdfAuthTokenHolder.kt", l = {26, 30}, m = "loadToken$auth_release", v = 2)
public final class TokenLoadContinuation extends BaseContinuation {

    public TokenHolder holder;
    public Object result;

    public int labelBits;

    public final SuspendValueCache<Object> authHolder;

    public TokenLoadContinuation(final SuspendValueCache<Object> suspendValueCache, final BaseContinuation continuation) {
        super(continuation);
        this.authHolder = suspendValueCache;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of labelBits, then re-enters getValue with this object, which holds the
        // stored result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.authHolder.getValue(this);
    }
}
