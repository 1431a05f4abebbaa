package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Stand-in for recyclerview-selection's ItemDetailsLookup (see SelectionTracker). */
public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /**
     * Lacks the library's hasSelectionKey and inDragRegion.
     */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
