/*
 * Finds the first fully visible, focusable child of a FocusGroupRecyclerView and reports its focus
 * view once through onInitialFocusDetected. Scroll-state changes and child attachments drive the
 * search. scrollState and focusDetected are Ref cells shared with FocusRestoreRunnable and the
 * caller, so writes here are visible to them. focusDetected latches to true after the first
 * report, and from then on idle scroll states no longer trigger a search. The constructor
 * registers itself for child attach events, and the listener is removed again when a child
 * attaches after a scroll state was recorded or focus was found.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class FocusScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnChildAttachStateChangeListener
{
    public final FocusGroupRecyclerView recyclerView;
    public final IntRef scrollState;
    public final BooleanRef focusDetected;
    public final Function1<View, Unit> onInitialFocusDetected;
    
    public FocusScrollListener(final FocusGroupRecyclerView recyclerView, final IntRef scrollState, final BooleanRef focusDetected, final Function1 onInitialFocusDetected) {
        super();
        this.recyclerView = recyclerView;
        this.scrollState = scrollState;
        this.focusDetected = focusDetected;
        this.onInitialFocusDetected = onInitialFocusDetected;
        // Receive child attach and detach callbacks.
        recyclerView.addOnChildAttachStateChangeListener(this);
    }
    
    @Override
    public final void onScrollStateChanged(final RecyclerView view, final int state) {
        // Recording the state lets the delayed FocusRestoreRunnable and
        // onChildViewAttachedToWindow see whether any scroll state has arrived; 0 is
        // RecyclerView's idle state.
        this.scrollState.element = state;
        // Any non-idle state, and an idle state after focus was already found, reports null to the
        // callback instead of searching.
        if (state == 0 && !this.focusDetected.element) {
            this.detectInitialFocus();
        }
        else {
            this.onInitialFocusDetected.invoke(null);
        }
    }
    
    @Override
    public final void onChildViewDetachedFromWindow(final View view) {
        // No action needed here.
    }
    
    public final void detectInitialFocus() {
        final FocusGroupRecyclerView recyclerView = this.recyclerView;
        // Children are scanned in layout order and the loop returns at the first match, so earlier
        // children win.
        for (int childCount = recyclerView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
            // Only fully visible children are candidates.
            if (childViewHolder instanceof FocusableItem && child.getTop() >= 0 && child.getBottom() < recyclerView.getHeight()) {
                final FocusableItem item = (FocusableItem)childViewHolder;
                if (item.isFocusable()) {
                    final BooleanRef focusDetected = this.focusDetected;
                    if (!focusDetected.element) {
                        final View focusView = item.getFocusView();
                        if (focusView != null) {
                            this.onInitialFocusDetected.invoke(focusView);
                            // Latched before returning, so later idle states skip the scan.
                            focusDetected.element = true;
                            return;
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void onChildViewAttachedToWindow(final View view) {
        final IntRef scrollState = this.scrollState;
        final BooleanRef focusDetected = this.focusDetected;
        final FocusGroupRecyclerView recyclerView = this.recyclerView;
        // Each attachment posts another runnable 2500 ms ahead, even when the listener is removed
        // right after.
        recyclerView.postDelayed(new FocusRestoreRunnable(scrollState, focusDetected, this), 2500L);
        // The listener stays registered only while scrollState is negative and no focus has been
        // found; RecyclerView's own scroll states are 0 to 2.
        if (scrollState.element < 0 && !focusDetected.element) {
            return;
        }
        // Stop listening once scrolling has started or focus was found.
        recyclerView.removeOnChildAttachStateChangeListener(this);
    }
}
