/*
 * Lazy holder whose value field starts as the FlowFactory.INSTANCE sentinel. getValue returns a
 * stored value directly; otherwise it runs the initializer and publishes the result with
 * compare-and-set. Racing threads may each compute a value, but only the first one stored is kept,
 * and losing threads return that stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazyImpl<T> implements LazyValue<T>, Serializable {
    /**
     * The updater finds field b by name, so renaming b makes class loading fail.
     */
    public static final AtomicReferenceFieldUpdater<SynchronizedLazyImpl, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class, "b");
    public volatile Function0<? extends T> initializer;
    public volatile Object b = FlowFactory.INSTANCE;

    @Override
    public final boolean isInitialized() {
        return this.b != FlowFactory.INSTANCE;
    }

    @Override
    public final T getValue() {
        T t = (T) this.b;
        FlowFactory flowFactory = FlowFactory.INSTANCE;
        if (t != flowFactory) {
            return t;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T invoke = function0.invoke();
            AtomicReferenceFieldUpdater<SynchronizedLazyImpl, Object> atomicReferenceFieldUpdater = VALUE_UPDATER;
            // Publish the computed value unless another thread already has.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, flowFactory, invoke)) {
                    // Drops the initializer after publishing so anything it references can be
                    // collected.
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == flowFactory);
        }
        return (T) this.b;
    }

    /**
     * Never triggers initialization: before a value is stored it returns a fixed message.
     */
    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    public SynchronizedLazyImpl() {
        throw null;
    }

    public SynchronizedLazyImpl(int i) {
    }
}
