/*
 * Computes its value on the first getValue by calling the initializer once, then caches the result
 * and drops the initializer. FlowFactory.INSTANCE marks the state before the value is computed.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2<T> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value = FlowFactory.INSTANCE;

    @Override
    public final boolean isInitialized() {
        return this.value != FlowFactory.INSTANCE;
    }

    @Override
    public final T getValue() {
        if (this.value == FlowFactory.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            initializer.getClass();
            // If the initializer throws, value keeps the marker and the initializer stays in
            // place, so the next call retries.
            this.value = initializer.invoke();
            this.initializer = null;
        }

        return (T) this.value;
    }

    @Override
    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
