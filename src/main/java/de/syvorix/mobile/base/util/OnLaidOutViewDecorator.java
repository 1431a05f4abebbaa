/*
 * Wraps a view and runs a callback once the view has been laid out with a frame that is not all
 * zero, or runs it immediately if that has already happened. A one-shot layout listener sets
 * sizeKnown, unregisters itself and invokes the stored callback. waitForLayout either runs the
 * callback now or stores it for that listener.
 */
package de.syvorix.mobile.base.util;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnLaidOutViewDecorator<T extends View> {
    private final T view;
    private boolean sizeKnown;
    private Function0<Unit> waitForLayoutListener;

    public final T getView() {
        return this.view;
    }

    public OnLaidOutViewDecorator(T view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.view.addOnLayoutChangeListener((View.OnLayoutChangeListener)(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: a frame of (0,0,0,0) keeps waiting, while (0,0,100,50) counts as laid
                // out because right and bottom are non-zero.
                boolean hasSize = (left != 0 || right != 0) || (top != 0 || bottom != 0);
                if (hasSize) {
                    OnLaidOutViewDecorator.this.setSizeKnown(true);
                    // Removing the listener inside its own callback makes this fire once, so later
                    // layouts never re-run the callback.
                    OnLaidOutViewDecorator.this.getView().removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
                    Function0<Unit> listener = OnLaidOutViewDecorator.this.getWaitForLayoutListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }

            }
        }));
    }

    public final boolean getSizeKnown() {
        return this.sizeKnown;
    }

    public final void setSizeKnown(boolean sizeKnown) {
        this.sizeKnown = sizeKnown;
    }

    public final Function0<Unit> getWaitForLayoutListener() {
        return this.waitForLayoutListener;
    }

    public final void setWaitForLayoutListener(Function0<Unit> waitForLayoutListener) {
        this.waitForLayoutListener = waitForLayoutListener;
    }

    public final void waitForLayout(Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        if (this.sizeKnown) {
            listener.invoke();
        } else {
            // Only the latest callback is kept; a second call before layout replaces the first.
            this.waitForLayoutListener = listener;
        }

    }
}
