/*
 * Filters incoming bundles through one shared instance, and separately formats colors as rgba
 * strings.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import java.util.Locale;

public final class MessengerBundleFilter implements dq9 {
    public static final MessengerBundleFilter instance = new MessengerBundleFilter();

    @Override
    public d3c a(Object obj) {
        Bundle bundle = (Bundle) obj;
        int ignoredFlag = dg8.h;
        // A bundle containing the google.messenger key becomes kv9.d(null). A null bundle also
        // yields kv9.d(null), and every other bundle passes through unchanged.
        return (bundle != null && bundle.containsKey("google.messenger")) ? kv9.d(null) : kv9.d(bundle);
    }

    public static String colorToRgbaString(int color) {
        Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0d};
        int ignoredValue = vua.a_4;
        // Example: 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128/255 = 0.50196, printed
        // as rgba(255,0,0,0.502). Locale.US keeps the decimal point.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }
}
