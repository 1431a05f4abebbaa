package views;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A view that callers work on through functions, such as loading an image into it. */
public final class ViewProperty<V extends View> {
    public final V view;

    public ViewProperty(V view) {
        this.view = view;
    }

    public final void apply(Function1<? super V, ?> block) {
        block.invoke(view);
    }
}
