/*
 * Adapts a Kotlin no-argument function to View.OnClickListener. Each click calls the function once
 * and ignores both its result and the clicked view.
 */
package de.syvorix.mobile.ui.common.player;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs a function. */
public final class ListenerAdapter implements View.OnClickListener {
    public final Function0<?> function;
    public final int kind;

    public ListenerAdapter(Function0<?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        function.invoke();
    }
}
