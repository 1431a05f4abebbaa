/*
 * Builds an accessibility announcement from two string resources and the message, sends it with
 * the AccessibilityManager through aq1.g, then hands announcementTarget to the onAnnounced
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAnnouncementAction implements xq3 {
    public final AccessibilityManager accessibilityManager;
    public final zq3 onAnnounced;
    public final VideoSpeed announcementTarget;
    public final Context context;
    public final String message;

    public AccessibilityAnnouncementAction(Context context, String message, AccessibilityManager accessibilityManager, zq3 onAnnounced, VideoSpeed announcementTarget) {
        this.context = context;
        this.message = message;
        this.accessibilityManager = accessibilityManager;
        this.onAnnounced = onAnnounced;
        this.announcementTarget = announcementTarget;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // The inner resource string is the first format argument and the message is the second.
        String string = context.getString(
                2132020909,
                context.getString(2132020922),
                this.message
        );
        // Dereferences the formatted string so that a null fails here, before anything is
        // announced.
        string.getClass();
        aq1.g(this.accessibilityManager, string);
        // The callback runs only after aq1.g has returned.
        this.onAnnounced.invoke(this.announcementTarget);
        return gra.a;
    }
}
