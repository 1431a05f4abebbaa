/*
 * Passes a caller-chosen data-sensitivity flag straight through to the given accessibility event.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventUtils {

    public static void setDataSensitive(AccessibilityEvent event, boolean isDataSensitive) {
        event.setAccessibilityDataSensitive(isDataSensitive);
    }
}
