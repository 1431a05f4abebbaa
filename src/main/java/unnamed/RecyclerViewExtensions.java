package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** The adapter position of the view a snap helper has snapped the list to, or null. */
public final class RecyclerViewExtensions {
    public static Integer getSnapPosition(RecyclerView recyclerView, SnapHelper snapHelper) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        return snapView != null ? layoutManager.getPosition(snapView) : null;
    }
}
