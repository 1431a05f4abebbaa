/*
 * A zero-argument action whose branch is fixed when it is built: invoke runs the stored callback
 * when useCallback is true, or else calls handleFallback on the back stack entry. It always
 * returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ConditionalInvoker extends LambdaBase implements Action0 {

    public final boolean useCallback;
    public final Action0<UnitResult> callback;
    public final BackStackEntry backStackEntry;

    public ConditionalInvoker(boolean z, Action0<UnitResult> function0, BackStackEntry backStackEntry) {
        // An arity of 0 matches the no-argument invoke below.
        super(0);
        this.useCallback = z;
        this.callback = function0;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        if (this.useCallback) {
            callback.invoke();
        } else {
            this.backStackEntry.handleFallback();
        }
        return UnitResult.INSTANCE;
    }
}
