/*
 * Adds a fixed right spacing after each RecyclerView item except the last adapter item, so items
 * are separated without trailing space at the end.
 */
package de.syvorix.mobile.base.util;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RightMarginDecoration extends RecyclerView.ItemDecoration {
    private final int pixelMargin;

    public final int getPixelMargin() {
        return this.pixelMargin;
    }

    public RightMarginDecoration(int pixelMargin) {
        this.pixelMargin = pixelMargin;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Integer position = parent != null ? Integer.valueOf(parent.getChildAdapterPosition(view)) : null;
        Integer lastPosition = null;
        if (parent != null) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                lastPosition = adapter.getItemCount() - 1;
            }
        }

        // Example: with 5 items, positions 0 to 3 get pixelMargin and position 4 gets 0. A child
        // without an adapter position (-1) gets the margin. With no parent, both values are null
        // and compare equal, so no margin is added.
        boolean isLast = Intrinsics.areEqual(lastPosition, position);
        if (outRect != null) {
            outRect.set(0, 0, isLast ? 0 : this.pixelMargin, 0);
        }

    }
}
