/*
 * Row divider for a RecyclerView: getItemOffsets makes room under each row, and onDraw paints the
 * drawable into that room.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the divider below each row but the last, inset at both ends. */
public final class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int inset;

    public ItemDividerDecoration(Drawable divider, int inset) {
        this.divider = divider;
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved under every row, the last included, and it is as tall as the
        // drawable's intrinsic height.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The comparison uses the adapter position, so only the last item of the data set goes
            // without a divider, not merely the last visible child.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            // Example: a parent 1080 wide with no padding and an inset of 16 gives bounds from x
            // 16 to x 1064.
            divider.setBounds(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight() - inset,
                    top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
