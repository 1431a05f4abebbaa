package de.syvorix.mobile.ui.detail;

import unnamed.DetailFragmentAction;
import unnamed.it6;
import unnamed.jr3;
import unnamed.wr3;

/**
 * Observer that forwards each value to one DetailFragmentAction.
 */
public final class FunctionObserver implements it6, wr3 {
    public final DetailFragmentAction action;

    public FunctionObserver(DetailFragmentAction action) {
        this.action = action;
    }

    @Override
    public final void a(Object value) {
        action.invoke(value);
    }

    @Override
    public final jr3<?> b() {
        return this.action;
    }

    /**
     * Two wrappers are equal when they wrap the same action instance, and hashCode follows the
     * action, so both agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof it6 && other instanceof wr3) {
            wr3 otherAdapter = (wr3) other;
            jr3 function = otherAdapter.b();
            return this.action == function;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
