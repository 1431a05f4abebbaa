/*
 * Gives every row the same insets on all four sides. The sizes are read once from dimension
 * resources when the decoration is constructed.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the list's rows a dimension away from its left and right edges.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;

    public SpacingItemDecoration(Context context, int horizontalRes, int verticalRes, boolean unused, Object first, Object last, boolean unused2, int defaults) {
        this.horizontal = context.getResources().getDimensionPixelOffset(horizontalRes);
        // A resource id of 0 means no vertical spacing, so only the horizontal dimension is
        // required. For example, 16dp on a screen of density 2 gives 32 px.
        this.vertical = verticalRes == 0 ? 0 : context.getResources().getDimensionPixelOffset(verticalRes);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every child gets the same offsets, so two neighbouring rows end up twice the vertical
        // value apart.
        rect.set(horizontal, vertical, horizontal, vertical);
    }
}
