package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/** Joins a list to its adapter for the life of a view, and sets whether the list takes focus. */
public final class FocusHelper {
    public static void attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, LifecycleOwner owner) {
        recyclerView.setAdapter(adapter);
        // The adapter outlives the view, so it lets go of the destroyed view's list.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                recyclerView.setAdapter(null);
            }
        });
    }

    public static void setFocusEnabled(RecyclerView recyclerView, boolean enabled) {
        recyclerView.setFocusable(enabled);
    }
}
