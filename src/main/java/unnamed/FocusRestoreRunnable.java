package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Looks for the first focusable row again a while after rows were attached, unless the list has
 * scrolled or a row was found in the meantime.
 */
public final class FocusRestoreRunnable implements Runnable {
    public final Ref.IntRef scrollState;
    public final Ref.BooleanRef focusDetected;
    public final FocusScrollListener listener;

    public FocusRestoreRunnable(Ref.IntRef scrollState, Ref.BooleanRef focusDetected, FocusScrollListener listener) {
        this.scrollState = scrollState;
        this.focusDetected = focusDetected;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (scrollState.element <= 0 && !focusDetected.element) {
            listener.detectInitialFocus();
        }
    }
}
