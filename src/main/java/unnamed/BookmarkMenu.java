package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/** The bookmark item of a menu (split out of the merged TraceHelper). */
public final class BookmarkMenu {
    public static final void setCheckedState(MenuItem item, boolean z) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            // Level 1 when checked, 0 otherwise; items without an icon only get the title change.
            icon.setLevel(z ? 1 : 0);
        }
        item.setTitle(z ? 2132020511 : 2132020510);
    }
}
