package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (androidx.recyclerview:recyclerview-selection,
 * which the Maven mirror does not serve): the members the app calls. The built tracker keeps the
 * selected keys, tells its observers and the adapter ("Selection-Changed" payload) of each change, and
 * selects by touch as the library does: a long press selects an item, and a tap toggles an item while
 * something is selected or when the tap lies in the item's selection hotspot.
 */
public abstract class SelectionTracker<K> {
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean clearSelection();

    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean isSelected(K key);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        final RecyclerView recyclerView;
        final ItemKeyProvider<K> keyProvider;
        final ItemDetailsLookup<K> detailsLookup;
        SelectionPredicate<K> predicate;

        /**
         * The selection id and storage strategy are ignored, so the selection is not saved to or
         * restored from instance state as it is in the library.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        /**
         * Only tap and long-press selection is wired here; the library's drag selection after a
         * long press and its mouse band selection are absent.
         */
        public SelectionTracker<K> build() {
            Tracker<K> tracker = new Tracker<>(recyclerView.getAdapter(), keyProvider, predicate);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (details == null || details.getSelectionKey() == null
                            || !(tracker.hasSelection() || details.inSelectionHotspot(e))) {
                        return false;
                    }
                    K key = details.getSelectionKey();
                    return tracker.isSelected(key) ? tracker.deselect(key) : tracker.select(key);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (details != null && details.getSelectionKey() != null) {
                        tracker.select(details.getSelectionKey());
                    }
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }

    static final class Tracker<K> extends SelectionTracker<K> {
        final Selection<K> selection = new Selection<>();
        final List<SelectionObserver<K>> observers = new ArrayList<>();
        final RecyclerView.Adapter<?> adapter;
        final ItemKeyProvider<K> keyProvider;
        final SelectionPredicate<K> predicate;

        Tracker(RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            this.adapter = adapter;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            observers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean clearSelection() {
            return setItemsSelected(new ArrayList<>(selection.keys), false);
        }

        @Override
        public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
            boolean changed = false;
            for (K key : keys) {
                changed |= change(key, selected);
            }
            if (changed) {
                for (SelectionObserver<K> observer : observers) {
                    observer.onSelectionChanged();
                }
            }
            return changed;
        }

        @Override
        public boolean select(K key) {
            return setItemsSelected(Collections.singletonList(key), true);
        }

        @Override
        public boolean deselect(K key) {
            return setItemsSelected(Collections.singletonList(key), false);
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        private boolean change(K key, boolean selected) {
            // Only canSetStateForKey is consulted; canSelectMultiple and canSetStateAtPosition are
            // ignored, so a single-select predicate does not clear the previous key as the library
            // does.
            if (selection.contains(key) == selected || (predicate != null && !predicate.canSetStateForKey(key, selected))) {
                return false;
            }
            if (selected) {
                selection.keys.add(key);
            } else {
                selection.keys.remove(key);
            }
            for (SelectionObserver<K> observer : observers) {
                observer.onItemStateChanged(key, selected);
            }
            int position = keyProvider.getPosition(key);
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
            return true;
        }
    }
}
