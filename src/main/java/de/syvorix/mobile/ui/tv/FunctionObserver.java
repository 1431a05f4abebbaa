/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value given to onChanged
 * goes straight to that function. Equality and hash code follow the wrapped function, so two
 * adapters around one function instance count as the same observer.
 */
package de.syvorix.mobile.ui.tv;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 viewModelCallback) {
        this.function = viewModelCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            // This compares by reference, not by equals, so only the very same function instance
            // matches.
            return this.function == functionDelegate;
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
