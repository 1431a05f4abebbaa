/*
 * A LiveData observer that passes each non-null change to the wrapped Kotlin function. Null values
 * are dropped silently.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullConsumer implements Observer {
    public final Function1 action;

    public NonNullConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            action.invoke(t);
        }
    }
}
