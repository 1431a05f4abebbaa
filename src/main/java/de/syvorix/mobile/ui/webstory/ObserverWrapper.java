/*
 * Adapts a StateObserver function to the LiveData Observer interface and forwards each changed
 * value to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * observer count as the same observer.
 */
package de.syvorix.mobile.ui.webstory;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.StateObserver;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final StateObserver observer;

    public ObserverWrapper(StateObserver stateObserver) {
        this.observer = stateObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        this.observer.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter matches when its delegate is this very
        // StateObserver instance, compared by identity rather than equals.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.observer == functionDelegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
