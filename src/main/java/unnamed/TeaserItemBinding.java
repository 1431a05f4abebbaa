/*
 * Holds the views of the video stage item, each set once through the constructor. These are the
 * root layout, the texts of the selected teaser, a left layer view, the row of teasers in a
 * FocusGroupRecyclerView, and the binding of the included player layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of view_teaser_video_item: the stage's player with the selected teaser's texts and the
 * row of its teasers.
 */
public final class TeaserItemBinding {
    public final ConstraintLayout root;
    public final TextView labelView;
    public final View leftLayer;
    public final TextView titleView;
    public final FocusGroupRecyclerView recyclerView;
    public final TextView subtitleView;
    /**
     * The player's views are reached through this nested binding rather than as fields of this
     * class.
     */
    public final IncludedTeaserBinding playerBinding;

    public TeaserItemBinding(ConstraintLayout root, TextView labelView, View leftLayer, TextView titleView,
            FocusGroupRecyclerView recyclerView, TextView subtitleView, IncludedTeaserBinding playerBinding) {
        this.root = root;
        this.labelView = labelView;
        this.leftLayer = leftLayer;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.playerBinding = playerBinding;
    }
}
