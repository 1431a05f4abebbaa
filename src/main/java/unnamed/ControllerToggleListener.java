/*
 * Click listener that calls k on the held player view with the negation of that view's current k0
 * field.
 */
package unnamed;

import android.view.View;

public final class ControllerToggleListener implements View.OnClickListener {
    public final androidx.media3.ui.c playerView;

    public ControllerToggleListener(androidx.media3.ui.c playerView) {
        this.playerView = playerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.media3.ui.c control = this.playerView;
        control.k(!control.k0);
    }
}
