/*
 * Spaces the small vertical teasers in a cluster's nested list by giving each a right-hand gap,
 * except the final entry. The gap is read once from a base resource; each layout pass compares the
 * child's adapter position with the last index to decide.
 */
package de.syvorix.mobile.home.ui.brands.cluster;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandsClusterItemDecoration extends RecyclerView.ItemDecoration {

    private final int brandMargin;

    public BrandsClusterItemDecoration(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Resolved once in whole pixels and reused for every child.
        brandMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_small_vertical_margin);
    }

    @Override
    public void getItemOffsets(@Nullable Rect outRect, @Nullable View view, @Nullable RecyclerView parent,
                               @Nullable RecyclerView.State state) {
        // For a child being removed the position can be -1; with an empty adapter the last index
        // is also -1, so such a child counts as last.
        Integer childAdapterPosition = parent != null ? Integer.valueOf(parent.getChildAdapterPosition(view)) : null;
        Integer lastPosition = parent != null && parent.getAdapter() != null
                ? Integer.valueOf(parent.getAdapter().getItemCount() - 1)
                : null;
        // Null-safe comparison: with 5 items the last index is 4, so only position 4 gets a right
        // gap of 0 while positions 0 to 3 get brandMargin.
        boolean isLast = Intrinsics.areEqual(lastPosition, childAdapterPosition);

        RecyclerView.ViewHolder viewHolder = parent != null ? parent.getChildViewHolder(view) : null;
        // Any other holder type, or a null parent, keeps the default offsets.
        if (viewHolder instanceof SmallVerticalTeaserItemDelegate.ViewHolder) {
            // no trailing margin after the last item
            if (outRect != null) outRect.set(0, 0, isLast ? 0 : brandMargin, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

}
