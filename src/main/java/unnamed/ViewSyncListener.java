/*
 * Flushes the sync state registered for a view, but only when this listener is still the one
 * registered there.
 */
package unnamed;

import android.view.View;

public final class ViewSyncListener implements SyncListener {
    public final View view;

    public ViewSyncListener(View view, SyncOwner syncOwner) {
        this.view = view;
    }

    @Override
    public final void sync() {
        SyncState syncState = SyncRegistry.get(this.view);
        boolean z;
        // The listener field is read while holding the state's monitor, and the lock is released
        // before flushing, so flush() runs outside it.
        synchronized (syncState) {
            z = this != syncState.listener;
        }
        // A listener that has been replaced returns without flushing, so only the currently
        // registered listener triggers flush().
        if (z) {
            return;
        }
        SyncRegistry.get(this.view).flush();
    }
}
