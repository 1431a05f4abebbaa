package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.R;

/** Spaces the rows of a disclaimer page from the screen's edges and from each other. */
public final class DisclaimerItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public DisclaimerItemDecoration(Resources resources) {
        this.margin = resources.getDimensionPixelSize(R.dimen.disclaimer_margin);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin / 2, margin, margin / 2);
    }
}
