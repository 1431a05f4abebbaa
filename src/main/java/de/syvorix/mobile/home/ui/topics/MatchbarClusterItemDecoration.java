/*
 * Gives each matchbar item view a right-hand gap, read in pixels from a dimension resource, except
 * the adapter's last item, which gets none. Views of any other holder type get the default
 * offsets.
 */
package de.syvorix.mobile.home.ui.topics;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.topics.delegates.MatchbarItemDelegate;

public final class MatchbarClusterItemDecoration extends RecyclerView.ItemDecoration {

    private final int rightMargin;

    public MatchbarClusterItemDecoration(Context context) {
        super();
        rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.matchbar_item_decoration_margin_end);
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // With 4 items, lastPosition is 3; the item at position 3 has isLast true and a right
        // offset of 0, while position 2 gets rightMargin. If parent is null both values are null
        // and count as equal, but then child is null too and the default branch runs.
        Integer itemPosition = parent != null ? parent.getChildAdapterPosition(view) : null;
        Integer lastPosition = parent != null && parent.getAdapter() != null
                ? parent.getAdapter().getItemCount() - 1
                : null;
        boolean isLast = Intrinsics.areEqual(lastPosition, itemPosition);

        RecyclerView.ViewHolder child = parent != null
                ? parent.getChildViewHolder(view)
                : null;
        if (child instanceof MatchbarItemDelegate.ViewHolder) {
            if (outRect != null) {
                // Only the right edge is set; top, left and bottom stay 0.
                outRect.set(0, 0, isLast ? 0 : rightMargin, 0);
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
