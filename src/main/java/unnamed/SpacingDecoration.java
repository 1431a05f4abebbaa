/*
 * Sets horizontal gaps from the recycler_item_padding dimension. With p the value RecyclerView.O
 * returns for the view and n the value of state.b(), left gets spacingPx when p > 0 and right gets
 * it when p + 1 < n; a p of -1 leaves the rect untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.n {

    public final int spacingPx;

    public SpacingDecoration(RecyclerView recyclerView) {
        this.spacingPx = recyclerView.getResources().getDimensionPixelOffset(R.dimen.recycler_item_padding);
    }

    @Override
    public final void g(Rect rect, View view, RecyclerView parent, RecyclerView.a0 state) {
        rect.getClass();
        view.getClass();
        state.getClass();

        int holderAdapterPosition = RecyclerView.O(view);

        if (holderAdapterPosition != -1) {
            int positionsCount = state.b();

            if (holderAdapterPosition > 0) {
                rect.left = spacingPx;
            }
            // With n = 3, p 0 gets a right gap only, p 1 gets both sides and p 2 gets a left gap
            // only.
            if (holderAdapterPosition + 1 < positionsCount) {
                rect.right = spacingPx;
            }
        }
    }
}
