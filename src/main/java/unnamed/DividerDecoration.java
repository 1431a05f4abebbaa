/*
 * Draws the given drawable as a divider over the visible rows in onDrawOver, after the rows
 * themselves have been drawn, stretched to each row's width.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one pixel line below every row but the last.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable drawable;

    public DividerDecoration(Drawable drawable) {
        this.drawable = drawable;
    }

    public DividerDecoration(Resources resources, Drawable drawable) {
        this(drawable);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last row is found by its adapter position against the state's item count; with
            // 10 items, position 9 gets no line.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // Spans from the row's left edge to its right edge and from its bottom to one pixel
            // below; a row ending at y 300 gets a line from 300 to 301.
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1);
            drawable.draw(canvas);
        }
    }
}
