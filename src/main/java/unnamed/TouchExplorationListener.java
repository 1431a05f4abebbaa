/*
 * On every touch-exploration change, refreshes the delegate's stored list of enabled accessibility
 * services. The new state flag is ignored.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.ui.platform.c delegate;

    public TouchExplorationListener(androidx.compose.ui.platform.c delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        final androidx.compose.ui.platform.c androidComposeView = this.delegate;
        // -1 sets every feedback-type bit, so services of any feedback type are listed.
        androidComposeView.k = androidComposeView.g_2.getEnabledAccessibilityServiceList(-1);
    }
}
