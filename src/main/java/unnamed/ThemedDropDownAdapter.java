/*
 * A spinner adapter that can be refreshed and exposes the theme for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedDropDownAdapter extends SpinnerAdapter {
   void refresh();

   Resources.Theme getDropDownViewTheme();
}
