/*
 * Forwards each value to whatever observer the shared AtomicReference holds at delivery time. If
 * the reference is still empty, it reports an error instead, and that value is not delivered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredObserver extends ValueObserver<Object> {
    public final AtomicReference target;

    public DeferredObserver(AtomicReference target) {
        this.target = target;
        super();
    }

    @Override
    public final void onValue(Object value) {
        // The reference is read on every call, so an observer stored after this object was built
        // is still reached.
        ValueObserver observer = (ValueObserver) this.target.get();
        if(observer != null) {
            observer.onValue(value);
        }
        else {
            ErrorUtils.report("Operation cannot be started before fragment is in created state");
        }
    }
}
