/*
 * Adapts a Unit-returning callback to a zero-argument function: invoking it runs the callback and
 * returns Unit.
 */
package unnamed;

public final class InvokeCallback extends BaseFunction0 implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
