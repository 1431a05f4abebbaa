/*
 * Turns long presses and taps on list items into calls on the tracker held by the base class. Each
 * gesture first resolves the touched item through detailsLookup and stops early when there is
 * none. When c(event) holds, the item goes to the base class's a method; otherwise the path
 * depends on whether the key is already in tracker.a. Long presses run preLongPressRunnable first
 * and onSelectionEnd after acting, and double taps reuse the single-tap path.
 */
package unnamed;

import android.view.MotionEvent;

public final class SelectionGestureListener<K> extends l56<K> {
    public final fq4<K> detailsLookup;
    public final jw8.c<K> selectionPredicate;
    public final mg onSelectionChanged;
    public final yw6 selectionHandler;
    public final cx6<K> activationListener;
    public final iw8 onSelectionEnd;
    public final qx1 preLongPressRunnable;

    public SelectionGestureListener(m92 selectionTracker, qq4 keyProvider,
                                    fq4 detailsLookup, jw8.c selectionPredicate,
                                    mg onSelectionChanged, yw6 selectionHandler,
                                    cx6 activationListener, ug3 keyReferenceManager,
                                    iw8 onSelectionEnd, qx1 preLongPressRunnable) {
        super(selectionTracker, keyProvider, keyReferenceManager);
        bu7.c(detailsLookup != null);
        bu7.c(selectionPredicate != null);
        bu7.c(activationListener != null);
        bu7.c(selectionHandler != null);
        this.detailsLookup = detailsLookup;
        this.selectionPredicate = selectionPredicate;
        this.onSelectionChanged = onSelectionChanged;
        this.activationListener = activationListener;
        this.selectionHandler = selectionHandler;
        this.onSelectionEnd = onSelectionEnd;
        this.preLongPressRunnable = preLongPressRunnable;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        fq4<K> lookup = detailsLookup;
        // A long press outside an item region, or on a region without item details, does nothing,
        // and preLongPressRunnable does not run either.
        if (!lookup.b(e)) {
            return;
        }
        fq4.a<K> item = lookup.a(e);
        if (item == null) {
            return;
        }
        preLongPressRunnable.run();
        boolean handleRangeSelection = c(e);
        m92 tracker = a;
        iw8 onSelectionEnd = this.onSelectionEnd;
        if (handleRangeSelection) {
            a(item);
            onSelectionEnd.run();
        } else {
            // A long press on a key already in tracker.a makes no tracker call here and returns
            // before onSelectionEnd.
            if (tracker.a.contains(item.b())) {
                selectionHandler.getClass();
                return;
            }
            K key = item.b();
            // selectionPredicate can veto the key, in which case neither listener runs;
            // onSelectionChanged runs only when tracker.h() is true after b(item).
            if (selectionPredicate.a(key)) {
                b(item);
                if (tracker.h()) {
                    onSelectionChanged.run();
                }
                onSelectionEnd.run();
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        fq4.a<K> item = detailsLookup.a(event);
        m92 tracker = a;
        // A tap on empty space, or on an item without a key, returns tracker.c() as the handled
        // flag.
        if (item == null || item.b() == null) {
            return tracker.c();
        }
        // While tracker.g() holds, every tap on an item is consumed: range handling comes first,
        // then tracker.e for a key already in tracker.a, and otherwise b(item).
        if (tracker.g()) {
            boolean handleRangeSelection = c(event);
            if (handleRangeSelection) {
                a(item);
                return true;
            }
            if (tracker.a.contains(item.b())) {
                tracker.e(item.b());
                return true;
            }
            b(item);
            return true;
        }
        // Outside that mode, only a tap that item.c(event) accepts reaches b(item); any other tap
        // returns false, so the event is not consumed.
        if (!item.c(event)) {
            activationListener.getClass();
            return false;
        }
        b(item);
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        // Only the ACTION_UP of the second tap counts, so a double tap acts once; the down and
        // move events of that tap return false.
        return event.getActionMasked() == MotionEvent.ACTION_UP && onSingleTapUp(event);
    }
}
