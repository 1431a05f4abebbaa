/*
 * Sets vertical spacing between topics feed rows by view holder type: small and big teasers get a
 * bottom gap, topic bar clusters and headings get a top gap, and all other rows get the default
 * offsets. A teaser's bottom gap switches to the larger gradient size when the adapter's model at
 * that position is a GradientModel whose gradient is not empty. The three pixel sizes are read
 * once, in the constructor, from base and home dimension resources.
 */
package de.syvorix.mobile.home.ui.topics;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.GradientModel;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.HeadingItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;
import de.syvorix.mobile.home.ui.topics.delegates.TopicBarClusterDelegate;

import java.util.List;

public final class TopicsItemDecoration extends RecyclerView.ItemDecoration {

    private final int marginBottomGradient;
    private final int marginBottomSmall;
    private final int marginTopHeading;

    public TopicsItemDecoration(Context context) {
        super();
        marginBottomSmall = context
                .getResources()
                .getDimensionPixelOffset(R.dimen.small_item_margin_bottom);
        // Unlike the other two sizes, this one comes from the home module's resources.
        marginBottomGradient = context
                .getResources()
                .getDimensionPixelOffset(de.syvorix.mobile.home.R.dimen.topics_gradient_model_margin_bottom);
        marginTopHeading = context.getResources().getDimensionPixelOffset(R.dimen.headline_item_margin_top);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent != null ? parent.getAdapter() : null;
        boolean shouldMarginBottom;
        // The model can only be looked up when the adapter is a ListDelegationAdapter; with any
        // other adapter no gradient gap is used.
        if (adapter instanceof ListDelegationAdapter) {
            List<? extends AdapterModel> items = ((ListDelegationAdapter<List<? extends AdapterModel>>) adapter).getItems();
            // A view being removed can report NO_POSITION, which is -1; getOrNull then yields null
            // instead of throwing, and shouldMarginBottom stays false.
            int position = parent.getChildAdapterPosition(view);
            Object item = CollectionsKt.getOrNull(items, position);
            // A GradientModel with an empty gradient is treated like a model without one.
            shouldMarginBottom = item instanceof GradientModel && !((GradientModel)item).getGradient().isEmpty();
        } else {
            shouldMarginBottom = false;
        }

        RecyclerView.ViewHolder child = parent != null
                ? parent.getChildViewHolder(view)
                : null;

        // A small teaser over a GradientModel with a non-empty gradient gets marginBottomGradient
        // below it; any other small teaser gets marginBottomSmall.
        if (child instanceof SmallTeaserItemDelegate.ViewHolder) {
            if (outRect != null) {
                outRect.set(0, 0, 0, shouldMarginBottom ? marginBottomGradient : marginBottomSmall);
            }
        } else if (child instanceof BigTeaserItemDelegate.ViewHolder) {
            // A big teaser has no bottom gap unless its model carries a non-empty gradient.
            if (outRect != null) {
                outRect.set(0, 0, 0, shouldMarginBottom ? marginBottomGradient : 0);
            }
        } else if (child instanceof TopicBarClusterDelegate.ViewHolder) {
            // Topic bar clusters and headings share the same top margin, so either kind of row
            // starts a section with equal spacing.
            if (outRect != null) {
                outRect.set(0, marginTopHeading, 0, 0);
            }
        } else if (child instanceof HeadingItemDelegate.ViewHolder) {
            if (outRect != null) {
                outRect.set(0, marginTopHeading, 0, 0);
            }
        } else {
            // Also reached when parent is null, because child is then null as well.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
