/*
 * Handles a bottom-navigation menu selection inside ExozetWebActivity. The handler puts the
 * selected item's id into a result Intent, returns that Intent with code -1, finishes the activity
 * and reports whether it is finishing as a Boolean.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;

public final class ExozetWebActivityMenuHandler implements Function1 {
    public final ExozetWebActivity activity;

    public ExozetWebActivityMenuHandler(ExozetWebActivity exozetWebActivity) {
        this.activity = exozetWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuItem menuItem = (MenuItem) obj;
        // Static read of the activity class; the value itself is unused.
        int stability = ExozetWebActivity.stability;
        Intent intent = new Intent();
        intent.putExtra("KEY_EXOZET_BOTTOM_NAV_MENU_ID_EXTRA", menuItem.getItemId());
        Unit unit = Unit.INSTANCE;
        // -1 equals Activity.RESULT_OK. setResult has to run before finish, or the caller would
        // not receive the extra.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Boolean.valueOf(this.activity.isFinishing());
    }
}
