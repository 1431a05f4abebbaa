package unnamed;

import android.view.MenuItem;

import de.syvorix.mobile.R;

/** Shows on the bookmark menu item whether the page is bookmarked. */
public final class MenuIcons {
    public static void setBookmarked(MenuItem item, boolean bookmarked) {
        item.setChecked(bookmarked);
        item.setIcon(bookmarked ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark);
    }
}
