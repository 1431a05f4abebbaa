package de.syvorix.mobile.base.util;

import android.view.View;

import b.d.a.a_2;
import b.d.b.j;
import b.n;

/**
 * Runs a callback once the view has a non-empty layout, immediately if it already had one.
 */
public final class OnLaidOutViewDecorator<T extends View> {
    private final T view;
    private boolean sizeKnown;
    private a_2<n> waitForLayoutListener;

    public final T getView() {
        return this.view;
    }

    public OnLaidOutViewDecorator(T view) {
        j.b(view, "view");
        this.view = view;
        this.view.addOnLayoutChangeListener((View.OnLayoutChangeListener)(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // All four edges zero counts as not laid out; any nonzero edge counts, even for a
                // zero-width view away from the origin.
                boolean hasSize = (left != 0 || right != 0) || (top != 0 || bottom != 0);
                if (hasSize) {
                    OnLaidOutViewDecorator.this.setSizeKnown(true);
                    // Removed after the first sized layout, so later layouts never fire the
                    // callback again.
                    OnLaidOutViewDecorator.this.getView().removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
                    a_2<n> listener = OnLaidOutViewDecorator.this.getWaitForLayoutListener();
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

    public final a_2<n> getWaitForLayoutListener() {
        return this.waitForLayoutListener;
    }

    public final void setWaitForLayoutListener(a_2<n> waitForLayoutListener) {
        this.waitForLayoutListener = waitForLayoutListener;
    }

    public final void waitForLayout(a_2<n> listener) {
        j.b(listener, "listener");
        if (this.sizeKnown) {
            listener.invoke();
        } else {
            // Only one waiting callback is kept; a second call before layout replaces the first.
            this.waitForLayoutListener = listener;
        }

    }
}
