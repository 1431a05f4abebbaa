package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import unnamed.DisclaimerStateObserver;
import unnamed.it6;
import unnamed.jr3;
import unnamed.wr3;

/**
 * Observer forwarding every value to a [DisclaimerStateObserver]
 */
public final class FunctionObserver implements it6, wr3 {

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
    public final void a(Object arg) {
        function.invoke(arg);
    }

    @Override
    public final jr3<?> b() {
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
        // Equal when the other object is also an it6 and a wr3 wrapping the very same function
        // instance. This matches hashCode, which is also derived from that function.
        return otherObserverInstance instanceof it6 && otherObserverInstance instanceof wr3 ? ((wr3) otherObserverInstance).b() == function : false;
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
