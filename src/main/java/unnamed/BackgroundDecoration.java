/*
 * Draws one drawable behind each row of a RecyclerView, while the gaps between rows are left
 * unpainted.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paints the list's background behind each row, so the spacing between rows shows the page color.
 */
public final class BackgroundDecoration extends RecyclerView.ItemDecoration {
    public final Resources resources;
    public final Drawable drawable;

    public BackgroundDecoration(Resources resources, Drawable drawable) {
        this.resources = resources;
        this.drawable = drawable;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the drawable lies beneath each row. Only
        // attached children are visited, so rows off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds are reset for every child, because one drawable is reused for all rows.
            drawable.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            drawable.draw(canvas);
        }
    }
}
