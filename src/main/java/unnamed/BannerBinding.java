/*
 * Holds the banner layout's views: the root, a button, an inner container and a label, so a
 * delegate reads them without lookups.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout banner that its delegate binds. */
public final class BannerBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ConstraintLayout container;
    public final TextView label;

    public BannerBinding(ConstraintLayout root, Button button, ConstraintLayout container, TextView label) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.label = label;
    }

    /**
     * Returns the outer layout, which is the view that gets attached as the row.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }
}
