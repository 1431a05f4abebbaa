package unnamed;

import android.view.View;

// Cancels pending input events on the view once the owner is stopped
public final class PlayerStopObserver implements y85 {

	public final pm3 playerActivity;

	public PlayerStopObserver(pm3 playerActivity) {
		this.playerActivity = playerActivity;
	}

	@Override
	public final void r(c95 owner, o85.a event) {
		// Other lifecycle events are ignored, and when the view is not set, a stop does nothing.
		if (event == o85.a.ON_STOP) {
			View playbackViewsContainer = playerActivity.J;
			if (playbackViewsContainer != null) {
				playbackViewsContainer.cancelPendingInputEvents();
			}
		}
	}

}
