package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value of a LiveData to a function. */
public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
