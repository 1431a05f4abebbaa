/*
 * Watches a fragment's lifecycle and runs the callback on a start that follows a stop, never on
 * the first start.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Calls back each time the fragment is started again after it was stopped. */
public final class LifecycleCallbackRegistration implements DefaultLifecycleObserver {
    public final LifecycleCallback callback;
    public boolean stopped;

    public LifecycleCallbackRegistration(Fragment fragment, LifecycleCallback callback) {
        this.callback = callback;
        // Adding the observer replays the events up to the current state, but stopped is still
        // false then, so registering never triggers the callback.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stopped = true;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (stopped) {
            stopped = false;
            callback.invoke();
        }
    }
}
