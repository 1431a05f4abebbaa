/*
 * Saved-state provider that waits until the activity no longer reports a busy state, then sends
 * ON_STOP to its lifecycle registry.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final FragmentHostActivity activity;

    public FragmentSavedStateProvider(FragmentHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        int flags = FragmentHostActivity.FLAGS;
        FragmentHostActivity activity = this.activity;
        while (FragmentHostActivity.isBusy(activity.getState())) {
            activity = this.activity;
        }
        // ON_STOP is sent before the empty Bundle is returned, so each save request also moves the
        // lifecycle to stopped.
        activity.lifecycleRegistry.handleLifecycleEvent(LifecycleState.Event.ON_STOP);
        return new Bundle();
    }
}
