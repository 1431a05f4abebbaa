package unnamed;

import android.view.View;

/**
 * A list holder that can take the focus, through one of its views.
 */
public interface FocusableItem {
    boolean isFocusable();

    View getFocusView();
}
