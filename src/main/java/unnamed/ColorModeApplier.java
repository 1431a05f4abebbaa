/*
 * Calls v on each dispatched EventTarget, and offers a helper that writes a colour mode into a
 * Configuration in place.
 */
package unnamed;

import android.content.res.Configuration;

public final class ColorModeApplier implements EventDispatcher.a {

    @Override
    public void invoke(Object obj) {
        ((EventTarget) obj).v();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
