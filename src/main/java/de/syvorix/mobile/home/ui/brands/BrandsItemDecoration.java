/*
 * Adds a top gap above every cluster row of the brands list and leaves all other rows at default
 * offsets. The gap size is read once from resources in the constructor and reused in each
 * getItemOffsets call.
 */
package de.syvorix.mobile.home.ui.brands;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.brands.delegates.BrandsClusterItemDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandsItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public BrandsItemDecoration(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Converted to whole pixels once here, so later layout passes never touch resources.
        margin = context.getResources().getDimensionPixelOffset(R.dimen.brands_item_decoration_margin);
    }

    @Override
    public void getItemOffsets(@Nullable Rect outRect, @Nullable View view, @Nullable RecyclerView parent,
                               @Nullable RecyclerView.State state) {
        // With a null parent there is no holder, and the row falls through to the default offsets.
        RecyclerView.ViewHolder viewHolder = parent != null ? parent.getChildViewHolder(view) : null;
        if (viewHolder instanceof BrandsClusterItemDelegate.ViewHolder) {
            // Only the top edge changes: with a margin of 16 px the rect becomes (0, 16, 0, 0), so
            // the first cluster also gets space above it.
            if (outRect != null) outRect.set(0, margin, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

}
