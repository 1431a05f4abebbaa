/*
 * Lifecycle observer that cancels input events still queued on the activity window's decor view
 * when the activity stops; every other event is ignored.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class CancelInputOnStopObserver implements LifecycleObserver {
    public final ComponentActivity activity;

    public CancelInputOnStopObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(PlayerConfig playerConfig, LifecycleState.Event event) {
        View peekDecorView;
        int i = ComponentActivity.flags;
        if (event == LifecycleState.Event.ON_STOP) {
            Window window = this.activity.getWindow();
            // The window or its decor view may not exist yet, and peekDecorView does not create
            // one, so in that case nothing is cancelled.
            if (!(window == null || (peekDecorView = window.peekDecorView()) == null)) {
                peekDecorView.cancelPendingInputEvents();
            }
        }
    }
}
