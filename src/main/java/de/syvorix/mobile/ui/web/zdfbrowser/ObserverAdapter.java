/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each posted value is passed
 * straight to the function. Equality and hashing follow the wrapped function, so two adapters
 * around equal functions count as the same observer.
 */
package de.syvorix.mobile.ui.web.zdfbrowser;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverAdapter(Function1 functionFunction1) {
        this.function = functionFunction1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter, not only another
        // ObserverAdapter, and compares the wrapped functions.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
