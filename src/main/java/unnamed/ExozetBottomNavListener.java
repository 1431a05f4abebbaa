/*
 * Bottom-navigation listener for the web activity. While hasInitialSelection is set, a selection
 * only clears that flag. Every later selection sets result -1 (Activity.RESULT_OK) with the item
 * id under "KEY_EXOZET_BOTTOM_NAV_MENU_ID_EXTRA", then finishes the activity. It always returns
 * true.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebActivity;

public final class ExozetBottomNavListener implements nh6.b
{
	
	public final ExozetWebActivity activity;
	
	public ExozetBottomNavListener(ExozetWebActivity exozetWebActivity) {
        this.activity = exozetWebActivity;
	}
	
	@Override
	public final boolean a(MenuItem menuItem) {
        int i = ExozetWebActivity.DEFAULT_STATE;
        menuItem.getClass();
        ExozetWebActivity exozetWebActivity = this.activity;
        // The first event after the flag is set is consumed without finishing, so the activity
        // stays open.
        if (exozetWebActivity.hasInitialSelection) {
            exozetWebActivity.hasInitialSelection = false;
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_EXOZET_BOTTOM_NAV_MENU_ID_EXTRA", menuItem.getItemId());
            gra unit = gra.a;
            exozetWebActivity.setResult(-1, intent);
            exozetWebActivity.finish();
        }
        return true;
	}
	
}
