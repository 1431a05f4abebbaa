package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the one-column list: each row keeps the default margin to the left and right and
 * half of it above and below.
 */
public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int itemSpacing;

    public ListSpacingDecoration(Resources resources) {
        this.itemSpacing = resources.getDimensionPixelOffset(de.syvorix.mobile.R.dimen.list_default_horizontal_margin);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == -1) {
            return;
        }
        rect.set(itemSpacing, itemSpacing / 2, itemSpacing, itemSpacing / 2);
    }
}
