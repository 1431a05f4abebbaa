/*
 * Back-press callback whose handler does nothing, so while enabled it consumes back presses. The
 * constructor flag sets the starting enabled state.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class ThemeAwareFlags extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public ThemeAwareFlags(boolean ignitionNeeded) {
        super(ignitionNeeded);
    }
}
