/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so every onChanged value is
 * passed to that function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper
implements Observer,
FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 searchResultsObserver) {
        this.function = searchResultsObserver;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object object) {
        // Two wrappers are equal only when they hold the very same function instance, which keeps
        // equals consistent with hashCode.
        return object instanceof Observer && object instanceof FunctionAdapter
                ? this.getFunctionDelegate() == ((FunctionAdapter)object).getFunctionDelegate()
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
