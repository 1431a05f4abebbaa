/*
 * Adapts an AdapterSubmitFunction to the lifecycle Observer interface. Each value given to
 * onChanged is passed straight to the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final AdapterSubmitFunction function;

    public FunctionObserver(AdapterSubmitFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Another object is equal only when it is both an Observer and a FunctionAdapter whose
     * delegate is the very same function instance. hashCode uses the function's hash so that it
     * agrees with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.function == delegate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
