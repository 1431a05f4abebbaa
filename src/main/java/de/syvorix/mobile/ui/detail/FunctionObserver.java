/*
 * Adapts a DetailFragmentAction to a LiveData Observer, passing each emitted value straight to the
 * action. Through FunctionAdapter, two such observers count as equal when they wrap the same
 * action instance, and the hash is taken from that action to stay consistent.
 */
package de.syvorix.mobile.ui.detail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import unnamed.DetailFragmentAction;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final DetailFragmentAction action;

    public FunctionObserver(DetailFragmentAction action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        action.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            FunctionAdapter otherAdapter = (FunctionAdapter) other;
            Function function = otherAdapter.getFunctionDelegate();
            // Reference comparison, not equals: wrappers around distinct but equal actions are not
            // equal.
            return this.action == function;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
