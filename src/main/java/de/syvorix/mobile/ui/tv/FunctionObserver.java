package de.syvorix.mobile.ui.tv;

import unnamed.FunctionDelegateHolder;
import unnamed.FunctionTarget;
import unnamed.ValueObserver;
import unnamed.ViewModelCallback;

/**
 * Wraps a ViewModelCallback as a ValueObserver. Two wrappers around the same callback instance
 * count as equal.
 */
public final class FunctionObserver implements ValueObserver, FunctionDelegateHolder {

    public final ViewModelCallback function;

    public FunctionObserver(ViewModelCallback viewModelCallback) {
        this.function = viewModelCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionDelegateHolder)) {
            FunctionTarget<?> functionDelegate = ((FunctionDelegateHolder) obj).getFunctionDelegate();
            // Identity comparison, so only the very same callback instance matches.
            return this.function == functionDelegate;
        }
        return false;
    }

    @Override
    public final FunctionTarget<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrappers share one callback and therefore one hash.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
