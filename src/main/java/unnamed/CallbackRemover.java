/*
 * Invoking this object removes one callback from its holder's callbacks and returns Unit.
 */
package unnamed;

public final class CallbackRemover implements Function1 {
    public final CallbackHolder owner;
    public final Callback callback;

    public CallbackRemover(CallbackHolder owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object th) {
        CallbackHolder callbackHolder = this.owner;
        // Removal runs under the holder's lock object, and the argument passed to invoke is
        // ignored.
        synchronized (callbackHolder.lock) {
            callbackHolder.callbacks.remove(this.callback);
        }
        return Unit.INSTANCE;
    }
}
