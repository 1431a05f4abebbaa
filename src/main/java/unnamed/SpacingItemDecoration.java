/*
 * Gives every adapter-backed RecyclerView item the same left and right spacing, read once in
 * pixels from a dimension resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Resources resources) {
        this.spacing = resources.getDimensionPixelOffset(2131165425);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getChildAdapterPosition(view) == -1) {
            // NO_POSITION (-1) items get no change, so the rect keeps the values it was passed.
            return;
        }
        // Top and bottom are untouched. Neighbouring items end up 2 × spacing apart.
        rect.left = rect.right = this.spacing;
    }
}
