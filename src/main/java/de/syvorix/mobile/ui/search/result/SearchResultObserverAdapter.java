/*
 * Wraps a SearchResultTabLabelUpdater as a LiveData Observer and passes each emitted value to it
 * unchanged. Two adapters are equal only when they wrap the very same updater instance, because
 * equals compares the delegates by reference.
 */
package de.syvorix.mobile.ui.search.result;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.SearchResultTabLabelUpdater;

public final class SearchResultObserverAdapter implements Observer, FunctionAdapter {
    public final SearchResultTabLabelUpdater function;

    public SearchResultObserverAdapter(SearchResultTabLabelUpdater function) {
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
            // Compares by reference, so two distinct updaters never match, even if their own
            // equals would say they do.
            return function == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
