/*
 * Builds a localized announcement from two string resources and the stored text, speaks it through
 * the accessibility manager, then passes the stored quality to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAnnouncer implements Action0 {
    public final Context context;
    public final String text;
    public final AccessibilityManager manager;
    public final Action1 action;
    public final VideoQuality quality;

    public AccessibilityAnnouncer(Context context, String text, AccessibilityManager accessibilityManager, Action1 action, VideoQuality quality) {
        this.context = context;
        this.text = text;
        this.manager = accessibilityManager;
        this.action = action;
        this.quality = quality;
    }

    @Override
    public final Object invoke() {
        Context context2 = this.context;
        // The inner resource string and the stored text fill the outer resource's format
        // arguments, in that order.
        String string = context2.getString(2132020909, context2.getString(2132020923), this.text);
        string.getClass();
        AccessibilityUtils.announce(this.manager, string);
        // The callback runs only after the announcement call has returned.
        this.action.invoke(this.quality);
        return UnitValue.INSTANCE;
    }
}
