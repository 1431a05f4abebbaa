/*
 * Lets a HomeStateHandler act as a LiveData Observer, passing each new value straight to it.
 * Equality and hash follow the wrapped handler, so two adapters around the same handler count as
 * the same observer.
 */
package de.syvorix.mobile.ui.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.HomeStateHandler;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final HomeStateHandler callback;

    public ObserverAdapter(HomeStateHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        this.callback.invoke(o);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Observer) {
            if (o instanceof FunctionAdapter) {
                Function<?> delegate = ((FunctionAdapter) o).getFunctionDelegate();
                // Compares the delegate by reference, not equals; an Observer that is not a
                // FunctionAdapter is never equal.
                return this.callback == delegate;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
