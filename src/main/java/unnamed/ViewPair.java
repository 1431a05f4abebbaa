/*
 * Immutable d2b implementation that pairs an anchor view with a target view and has no behavior of
 * its own.
 */
package unnamed;

import android.view.View;

public final class ViewPair implements d2b {
    public final View anchorView;
    public final View targetView;

    public ViewPair(View anchorView, View targetView) {
        this.anchorView = anchorView;
        this.targetView = targetView;
    }
}
