/*
 * Groups four lookup tables for views: by int id, by long key, view to ViewState, and tag string
 * to view.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewRegistry {
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongKeyedArray<View> visibleViews = new LongKeyedArray<>();
    public final IndexedMap<View, ViewState> transitionStates = new IndexedMap<>();
    public final IndexedMap<String, View> viewsByTag = new IndexedMap<>();
}
