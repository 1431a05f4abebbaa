/*
 * Window controller that, when enabled, clears one window flag, adds another and adds system UI
 * flag 16; disabling only removes flag 16 and leaves both window flags as they were.
 */
package unnamed;

import android.view.Window;

public final class FullscreenWindowController extends BaseWindowController {
    @Override
    public final void applyFullscreen(boolean z) {
        if (z) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    public FullscreenWindowController(Window window, WindowCallbacks windowCallbacks) {
        super(window, windowCallbacks);
    }
}
