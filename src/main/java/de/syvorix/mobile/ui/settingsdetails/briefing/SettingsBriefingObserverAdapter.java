/*
 * Wraps any Kotlin Function1 as a LiveData Observer and passes each emitted value to it unchanged.
 * SettingsBriefingAboFragment uses it for both the items callback and the events callback.
 * Equality and hashCode defer to the wrapped function, so adapters around functions that are equal
 * count as the same observer.
 */
package de.syvorix.mobile.ui.settingsdetails.briefing;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class SettingsBriefingObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public SettingsBriefingObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) o).getFunctionDelegate();
            // Uses the function's equals instead of reference identity, so the result depends on
            // how the wrapped callback defines equality.
            return function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
