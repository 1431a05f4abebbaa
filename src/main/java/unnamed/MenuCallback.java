/*
 * Receives two menu notifications: a submenu opening along with its item, and an item selected
 * along with its menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {

    void onSubMenuOpened(androidx.appcompat.view.menu.f subMenu, androidx.appcompat.view.menu.h subMenuItem);

    void onItemSelected(androidx.appcompat.view.menu.f menu, MenuItem menuItem);

}
