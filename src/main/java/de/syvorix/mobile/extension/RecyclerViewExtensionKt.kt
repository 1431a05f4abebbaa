/*
 * Extensions for RecyclerView covering four jobs: a left-swipe gesture that moves a
 * SwipeableViewHolder through idle, open and reveal states; saving and restoring a scroll position
 * in a shared SparseArray; releasing the adapter when a lifecycle is destroyed; and grid-span and
 * decoration helpers. The swipe callback never lets ItemTouchHelper move the item view itself.
 * Instead it reads each frame's dX, picks the holder's next state and translation, and blocks
 * parent touch interception for the gesture. saveScrollPosition writes an entry under a key when
 * scrolling stops, and restoreScrollPosition reads that key back, falling back to the top when the
 * list has shrunk.
 */
package de.syvorix.mobile.extension

import android.graphics.Canvas
import android.util.SparseArray
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.mobile.ui.common.RefreshableItemDecoration
import de.syvorix.mobile.ui.common.adapter.VariableSpanGridLayoutManager
import de.syvorix.mobile.ui.common.adapter.delegate.SwipeableViewHolder
import de.syvorix.mobile.ui.common.adapter.delegate.SwipeableViewHolder.SwipeState
import de.syvorix.mobile.ui.common.adapter.delegate.SwipeableViewHolder.SwipeState.SwipeIdle
import de.syvorix.mobile.ui.common.adapter.delegate.SwipeableViewHolder.SwipeState.SwipeOpen
import de.syvorix.mobile.ui.common.adapter.delegate.SwipeableViewHolder.SwipeState.SwipeReveal
import de.syvorix.mobile.ui.common.adapter.delegate.animateSwipe

fun RecyclerView.attachSwipeAction(easyDismiss: Boolean = false) {
    // Looked up once, when the swipe action is attached; its enabled flag is turned off on a
    // gesture's first frame and turned back on in clearView.
    val swipeRefresh = findSwipeRefresh()
    val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        private var lastState: SwipeState? = null

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only swipeable holders can be swiped. An open holder also accepts RIGHT so it can be
            // dragged closed, while the others get the constructor's LEFT-only flags.
            return if (viewHolder is SwipeableViewHolder && viewHolder.isSwipeable) {
                if (viewHolder.state is SwipeState.SwipeOpen)
                    ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                else
                    super.getMovementFlags(recyclerView, viewHolder)
            } else
                0
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Undoes the interception block and the refresh disable that were set on the gesture's
            // first drawn frame.
            this@attachSwipeAction.requestDisallowInterceptTouchEvent(
                false
            )
            swipeRefresh?.isEnabled = true
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun getSwipeEscapeVelocity(defaultValue: Float) = Float.MAX_VALUE

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
            actionState: Int, isCurrentlyActive: Boolean
        ) {
            val castedViewHolder = viewHolder as? SwipeableViewHolder ?: return

            val currentState = castedViewHolder.state

            // On the first frame of a gesture (lastState null) the holder's state is captured and
            // parent scrolling is locked out; it stays captured while dX is nonzero and resets to
            // null when dX returns to 0, so the next gesture captures afresh.
            lastState = when {
                lastState == null -> {
                    this@attachSwipeAction.requestDisallowInterceptTouchEvent(true)
                    swipeRefresh?.isEnabled = false
                    currentState
                }
                dX != 0f -> lastState
                else -> null
            }

            val revealWidth = -castedViewHolder.revealWidth
            val lastStateIsSwipeOpen = lastState is SwipeOpen
            val baseX = if (lastStateIsSwipeOpen) revealWidth.toFloat() else 0f
            // Example: holder revealWidth 200 and item width 1000. If the gesture began open,
            // baseX is -200 and this value is -500 + 200 = -300, so reveal starts once the content
            // reaches -500 in total.
            val revealTransitionStart = -viewHolder.itemView.measuredWidth * 0.5f - baseX

            when {
                // called for a complete fresh swipe without a swipe-open state
                currentState == SwipeIdle -> {
                    // A release past half the reveal width ends open, animated and swipe-locked;
                    // for example dX -150 with revealWidth 200 passes, since -200 / 2 is -100. A
                    // shorter release, or any frame while still dragging, just follows the finger.
                    if (!isCurrentlyActive && dX < revealWidth.toFloat()) {
                        castedViewHolder.state = SwipeOpen()
                    }
                    // is dragging down to a SwipeOpen state?
                    if (!isCurrentlyActive && dX < revealWidth / 2) {
                        castedViewHolder.state = SwipeOpen(animated = true)
                        castedViewHolder.isSwipeLocked = true
                    } else {
                        // otherwise simply propagate the actual movement to the foreground view
                        castedViewHolder.setTranslation(dX)
                    }
                }
                // if swipe-to-open performed before
                currentState is SwipeOpen -> when {
                    // if swiping to left (dX < 0)
                    dX < revealTransitionStart -> {
                        // move to next reveal state
                        castedViewHolder.state = SwipeReveal()
                        castedViewHolder.setTranslation(dX + baseX)
                    }
                    // still dragging to open state and release not confirmed yet
                    isCurrentlyActive -> castedViewHolder.setTranslation(dX + revealWidth)
                    // released finger while swiping left -> reset to open
                    // release finger while swiping to open
                    !currentState.animated -> when {
                        // finger release after swiping to open
                        dX > 0 -> {
                            // A rightward release from open marks the holder animated and hands
                            // over to animateSwipe; a leftward release short of reveal snaps back
                            // to the open offset.
                            castedViewHolder.state = SwipeOpen(animated = true)
                            castedViewHolder.animateSwipe()
                        }
                        else -> {
                            castedViewHolder.setTranslation(revealWidth.toFloat())
                        }
                    }
                }
                // if swipe-in-reveal performed before
                currentState is SwipeReveal -> when {
                    // is still dragging in reveal state
                    isCurrentlyActive -> castedViewHolder.setTranslation(dX + baseX)
                    // release finger while swiping to reveal
                    else -> if (!currentState.animated) {
                        // Marked animated first, so later frames of the same release skip this
                        // branch and settle and animateSwipe run only once.
                        castedViewHolder.state = SwipeReveal(animated = true)
                        castedViewHolder.settle()
                        castedViewHolder.animateSwipe()
                    }
                }
            }
            // Passes dX 0 and an inactive flag so the default drawing neither shifts nor lifts the
            // item view; all horizontal movement comes from setTranslation above.
            super.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, false)
        }

        // This is the fraction of the item's width needed to count as a swipe: 2 is beyond any
        // drag within the item, while 0.5 lets half a width dismiss. The escape velocity above
        // already stops flings from counting.
        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) =
            if (easyDismiss) 0.5f else 2f
    }
    ItemTouchHelper(callback).attachToRecyclerView(this)
}

fun RecyclerView.restoreScrollPosition(
    positions: SparseArray<Pair<Int, Int>>,
    key: Int
) {
    // A missing key defaults to position 0 with offset 0. A stored position at or beyond the item
    // count, for example 12 with 10 items or any position with no adapter, is reset to 0 to 0 in
    // the array. The layout manager must be a LinearLayoutManager, or the cast throws.
    positions.get(key, 0 to 0).let {
        val validPosition = if (it.first < adapter?.itemCount ?: 0)
            it
        else {
            positions.put(key, 0 to 0)
            0 to 0
        }
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            validPosition.first,
            validPosition.second
        )
    }
}

/**
 * The index counts attached child views, not adapter positions; any index outside them gives null.
 */
fun RecyclerView.findViewHolderAt(index: Int) =
    if (index in 0 until this.childCount) {
        val child = this.getChildAt(index)
        findContainingViewHolder(child)
    } else null

/**
 * Returns the span index at which the position starts, taken from the
 * VariableSpanGridLayoutManager's lookup, not a span size; any other layout manager makes the cast
 * throw.
 */
fun getSpanSize(
    layoutManager: RecyclerView.LayoutManager?,
    position: Int,
    spanCount: Int
) = (layoutManager as VariableSpanGridLayoutManager).spanSizeLookup.getSpanIndex(
    position,
    spanCount
)

/**
 * True when the item starts at span index expectedSpan.
 */
fun isSpanAt(
    layoutManager: RecyclerView.LayoutManager?,
    position: Int,
    expectedSpan: Int,
    spanCount: Int
) = getSpanSize(layoutManager, position, spanCount) == expectedSpan

/**
 * Refreshable decorations update first, then the invalidation makes RecyclerView recompute item
 * offsets and redraw.
 */
fun RecyclerView.refreshItemDecorations() {
    for (i in 0 until itemDecorationCount) {
        val decoration = getItemDecorationAt(i)
        if (decoration is RefreshableItemDecoration) decoration.refresh()
    }
    invalidateItemDecorations()
}

fun RecyclerView.bindAdapter(
    adapter: RecyclerView.Adapter<*>?,
    lifecycleOwner: LifecycleOwner
) {
    this.adapter = adapter
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // A detached view drops its adapter at once. An attached one defers to
            // DetachAdapterListener, which clears the adapter on detach and removes itself.
            if (!ViewCompat.isAttachedToWindow(this@bindAdapter)) {
                this@bindAdapter.adapter = null
            } else {
                this@bindAdapter.addOnAttachStateChangeListener(
                    DetachAdapterListener(
                        this@bindAdapter,
                        this@bindAdapter
                    )
                )
            }
        }
    })
}

fun RecyclerView.saveScrollPosition(
    positions: SparseArray<Pair<Int, Int>>,
    adapterPosition: () -> Int
) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Saves only when scrolling stops. The offset is the first visible item's left edge
            // minus the left padding, or 0 when that item has no holder. The key is whatever
            // adapterPosition() returns at that moment.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val topView =
                    recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition())
                val topOffset = topView?.itemView?.let {
                    it.left - recyclerView.paddingLeft
                } ?: 0
                positions.put(
                    adapterPosition(),
                    layoutManager.findFirstVisibleItemPosition() to topOffset
                )
            }
        }
    })
}
