/*
 * Adapts a CategoryStateHandler to a LiveData Observer, passing every onChanged value straight to
 * the handler. Equality and hash depend only on the wrapped handler, so two adapters around the
 * same handler compare equal.
 */
package de.syvorix.mobile.ui.category;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.CategoryStateHandler;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final CategoryStateHandler handler;

    public ObserverAdapter(CategoryStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is passed through as Object, and the handler has to accept whatever the
        // LiveData emits.
        this.handler.invoke(o);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate must
        // be this exact handler instance.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function functionDelegate = ((FunctionAdapter)other).getFunctionDelegate();
            return this.handler == functionDelegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the handler's hash, in line with equals comparing by handler.
        return this.handler.hashCode();
    }
}
