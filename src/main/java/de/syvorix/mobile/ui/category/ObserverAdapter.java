package de.syvorix.mobile.ui.category;

import unnamed.CategoryStateHandler;
import unnamed.DataObserver;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;

/**
 * Forwards changes to a CategoryStateHandler. Two adapters are equal exactly when they wrap the
 * same handler instance, and hashCode follows that handler.
 */
public final class ObserverAdapter implements DataObserver, FunctionAdapter {

    public final CategoryStateHandler handler;

    public ObserverAdapter(CategoryStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        this.handler.invoke(o);
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DataObserver && other instanceof FunctionAdapter) {
            FunctionBase functionDelegate = ((FunctionAdapter)other).getFunctionDelegate();
            return this.handler == functionDelegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
