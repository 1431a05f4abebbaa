/*
 * Gives every RecyclerView item that has an adapter position the same spacing on all four sides,
 * computed once from two dimension resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int itemSpacing;

    public GridSpacingDecoration(Resources resources) {
        // The spacing is the first dimension minus the second, in pixels. If the second is larger,
        // the result is negative and items overlap.
        this.itemSpacing = resources.getDimensionPixelOffset(2131166199) - resources.getDimensionPixelOffset(2131165505);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // A view without adapter position (-1) keeps the rect as passed in, so it gets no spacing.
        if (parent.getChildAdapterPosition(view) == -1) {
            return;
        }
        // Each item takes the full spacing on each side, so two neighbouring items end up twice
        // that far apart.
        int spacing = this.itemSpacing;
        rect.left = spacing;
        rect.right = spacing;
        rect.top = spacing;
        rect.bottom = spacing;
    }
}
