package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * Insets the rows of the given item classes by a dimension at their start and end; with
 * includeEdges also at the top of the first row and the bottom of the last. The last argument is
 * Kotlin's mask of the defaulted arguments.
 */
public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;
    public final List<Class<?>> itemClasses;
    public final boolean includeEdges;

    public MarginItemDecoration(Context context, int marginRes, List<Class<?>> itemClasses, Integer verticalMarginRes,
            boolean includeEdges, int defaults) {
        this.margin = context.getResources().getDimensionPixelSize(marginRes);
        this.itemClasses = itemClasses;
        this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof AsyncListDifferDelegationAdapter)) {
            return;
        }
        Object item = ((AsyncListDifferDelegationAdapter<?>) adapter).getItems().get(position);
        for (Class<?> itemClass : itemClasses) {
            if (itemClass.isInstance(item)) {
                outRect.left = margin;
                outRect.right = margin;
                if (includeEdges) {
                    outRect.top = position == 0 ? margin : 0;
                    outRect.bottom = position == adapter.getItemCount() - 1 ? margin : 0;
                }
                return;
            }
        }
    }
}
