/*
 * A lifecycle observer that delivers a pending fragment result stored under "BOOKMARK_DELETE" and
 * cleans up its own registration. On ON_START it hands any stored bundle to the callback and
 * removes it from the manager's results. On ON_DESTROY it detaches from the lifecycle and removes
 * the listener entry for the same key.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class FragmentResultListener implements LifecycleStateObserver {

    public final FragmentManagerCore fragmentManager;

    public final FragmentResultCallback resultCallback;

    public final LifecycleState lifecycleOwner;

    public FragmentResultListener(FragmentManagerCore fragmentManager, FragmentResultCallback resultCallback, LifecycleState lifecycle) {
        this.fragmentManager = fragmentManager;
        this.resultCallback = resultCallback;
        this.lifecycleOwner = lifecycle;
    }

    @Override
    public final void onStateChanged(PlayerConfig playerConfig, LifecycleState.Event event) {
        Map<String, Bundle> map = this.fragmentManager.results;
        if (event == LifecycleState.Event.ON_START) {
            Bundle bundle = map.get("BOOKMARK_DELETE");
            if (bundle != null) {
                this.resultCallback.onResult(bundle);
                // Removing the bundle after delivery keeps a later ON_START from delivering it
                // again.
                map.remove("BOOKMARK_DELETE");
                // Level 2 is Log.VERBOSE.
                if (FragmentManagerCore.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Clearing fragment result with key " + "BOOKMARK_DELETE");
                }
            }
        }
        if (event == LifecycleState.Event.ON_DESTROY) {
            this.lifecycleOwner.removeObserver(this);
            this.fragmentManager.resultListeners.remove("BOOKMARK_DELETE");
        }
    }
}
