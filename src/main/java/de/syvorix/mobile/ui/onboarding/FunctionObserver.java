/*
 * Wraps a ValueCallback so it can serve as a ChangeObserver, passing every changed value straight
 * to it. Equality and hashing both come from the wrapped function, so removing an observer can
 * match a different wrapper around the same function.
 */
package de.syvorix.mobile.ui.onboarding;

import unnamed.ChangeObserver;
import unnamed.FunctionHolder;
import unnamed.FunctionRef;
import unnamed.ValueCallback;

/**
 * Observer that forwards every value to a function and is equal to any
 * observer wrapping the same function.
 */
public final class FunctionObserver implements ChangeObserver, FunctionHolder {

    public final ValueCallback function;

    public FunctionObserver(ValueCallback function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final FunctionRef<?> getFunction() { return function; }

    @Override
    public final boolean equals(Object o) {
        // Both interfaces are required because only a FunctionHolder exposes its function, and
        // only ChangeObservers should match.
        if (o instanceof ChangeObserver && o instanceof FunctionHolder) {
            FunctionRef<?> newFunctionRef = this.function;
            FunctionRef<?> oldFunctionRef = ((FunctionHolder) o).getFunction();

            // Compares references, not equals, so two distinct but equal-looking functions do not
            // count as the same observer.
            return (newFunctionRef == oldFunctionRef);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
