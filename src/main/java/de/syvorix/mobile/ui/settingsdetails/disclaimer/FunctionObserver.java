package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.DisclaimerStateObserver;

/**
 * Observer forwarding every value to a [DisclaimerStateObserver]
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Disclaimerstateobserver instance
     */
    public final DisclaimerStateObserver function;

    /**
     * Constructor
     */
    public FunctionObserver(DisclaimerStateObserver onChanged) {
        function = onChanged;
    }

    @Override
    public final void onChanged(Object arg) {
        function.invoke(arg);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Exposes the wrapped function so that equals can compare two wrappers by it.
        return function;
    }

    /**
     * Equal property logic
     *
     * @param otherObserverInstance Instance of another observer object
     *
     * @return Boolean, which states, if the provided object wraps the same function
     */
    @Override
    public final boolean equals(Object otherObserverInstance) {
        // Equal when the other object is also an Observer and a FunctionAdapter wrapping the very same function
        // instance. This matches hashCode, which is also derived from that function.
        return otherObserverInstance instanceof Observer && otherObserverInstance instanceof FunctionAdapter ? ((FunctionAdapter) otherObserverInstance).getFunctionDelegate() == function : false;
    }

    /**
     * HashCode-method, based on the wrapped function
     *
     * @return The hash code of the wrapped function
     */
    @Override
    public final int hashCode() {
        int hash = function.hashCode();
        return hash;
    }
}
