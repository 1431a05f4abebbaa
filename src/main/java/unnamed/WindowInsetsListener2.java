/*
 * Callback that receives a view and its insets and returns insets in their place.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets);
}
