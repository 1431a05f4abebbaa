package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Joins a list to an adapter that outlives its view, and keeps its focus and decorations in step
 * with the adapter's changes.
 */
public final class FocusHelper {
    /** Sets the adapter and takes it off the list again when the view's owner is destroyed. */
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, LifecycleOwner owner) {
        recyclerView.setAdapter(adapter);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                recyclerView.setAdapter(null);
            }
        });
    }

    /** With wrap off, focus goes to the rows and not to the list itself. */
    public static void setFocusWrap(RecyclerView recyclerView, boolean wrap) {
        recyclerView.setDescendantFocusability(wrap ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /** Rows were added, removed or moved: the decorations that depend on positions are drawn again. */
    public static void refresh(RecyclerView recyclerView) {
        recyclerView.invalidateItemDecorations();
    }
}
