/*
 * Item decoration that runs after the children are drawn. It paints the given drawable as a strip
 * two pixels high along the top edge of each visible module title row.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line above each module title, which separates the modules of a page.
 */
public final class SeparatorDecoration extends RecyclerView.ItemDecoration {
    public final Drawable drawable;

    public SeparatorDecoration(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Rows at or above the list's top edge are skipped. A title scrolled to or past the
            // top gets no line, and neither does a first module sitting at the very start.
            if (parent.getChildViewHolder(child) instanceof NewsGroupAdapterDelegate.NewsGroupViewHolder && child.getTop() > 0) {
                // For example, a title whose top is 300 gets a line from y 298 to y 300, across
                // the child's full width.
                drawable.setBounds(child.getLeft(), child.getTop() - 2, child.getRight(), child.getTop());
                drawable.draw(canvas);
            }
        }
    }
}
