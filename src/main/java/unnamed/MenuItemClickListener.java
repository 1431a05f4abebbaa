/*
 * Forwards menu item clicks to NavigationMenuHelper with the host navigation controller and
 * returns its result as whether the click was handled.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements NavigationMenuView.OnItemSelectedListener {
    public final NavigationController host;

    public MenuItemClickListener(final NavigationController host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return NavigationMenuHelper.onMenuItemSelected(item, host);
    }
}
