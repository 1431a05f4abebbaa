/*
 * Sets the refresh spinner to a single color, the app's home accent, resolved from the layout's
 * own context.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Gives pull-to-refresh the app's colors.
 */
public final class SwipeRefreshStyler {
    public static void applyColors(SwipeRefreshLayout layout) {
        layout.setColorSchemeColors(ContextCompat.getColor(layout.getContext(), de.syvorix.mobile.R.color.home_accent));
    }
}
