package de.syvorix.mobile.ui.web.zdfbrowser;

import unnamed.Action1;
import unnamed.CallableFunction;
import unnamed.FunctionHolder;
import unnamed.ValueObserver;

/**
 * Wraps a function as a value observer and hands each change to it.
 */
public final class ObserverAdapter implements ValueObserver, FunctionHolder {

    public final Action1 function;

    public ObserverAdapter(Action1 functionFunction1) {
        this.function = functionFunction1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final CallableFunction<?> getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any observer that is also a FunctionHolder with an equal function, so two
        // adapters around the same function compare equal; hashCode follows the function to match.
        if (obj instanceof ValueObserver && obj instanceof FunctionHolder) {
            CallableFunction other = ((FunctionHolder) obj).getFunction();
            return this.function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
