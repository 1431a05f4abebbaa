/*
 * Updates the owner's callback map under the owner's lock, so the change cannot interleave with
 * other code holding that lock. An event reporting isRemoval is stored under the key. Any other
 * event removes the key.
 */
package unnamed;

public final class RemoveCallbackAction implements Function1 {
    public final CallbackOwner owner;
    public final CallbackKey key;

    public RemoveCallbackAction(CallbackOwner callbackOwner, CallbackKey callbackKey) {
        this.owner = callbackOwner;
        this.key = callbackKey;
    }

    @Override
    public final Object invoke(Object o) {
        CallbackOwner callbackOwner = this.owner;
        CallbackKey callbackKey = this.key;
        CallbackEvent callbackEvent = (CallbackEvent) o;
        synchronized (callbackOwner.lock) {
            boolean removal = callbackEvent.isRemoval();
            CallbackMap<CallbackKey, CallbackEvent> callbackMap = callbackOwner.map;
            if (removal) {
                callbackMap.put(callbackKey, callbackEvent);
            } else {
                callbackMap.remove(callbackKey);
            }
        }
        return Unit.INSTANCE;
    }
}
