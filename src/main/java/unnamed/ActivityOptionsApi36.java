package unnamed;

import android.app.ActivityOptions;

/** Whether touches outside a partial Custom Tab reach the app below (API 36). */
public final class ActivityOptionsApi36 {
    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean allowed) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, allowed);
        } catch (ReflectiveOperationException e) {
            // Platforms before API 36 have no such option.
        }
    }
}
