/*
 * Adapts an ObserverFunction to the LiveData Observer interface so that onChanged forwards each
 * value to the wrapped function. It also implements FunctionAdapter so the wrapped function can be
 * retrieved for equality checks.
 */
package de.syvorix.mobile.ui.deeplink;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.ObserverFunction;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final ObserverFunction function;

    public FunctionObserver(ObserverFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap the very same function object, and hashCode uses
        // that object, so the two stay consistent.
        return (other instanceof Observer && other instanceof FunctionAdapter) ?
            function == ((FunctionAdapter)other).getFunctionDelegate() : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}
