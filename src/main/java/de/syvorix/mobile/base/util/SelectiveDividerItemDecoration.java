/*
 * Draws dividers in a RecyclerView only between adjacent children whose view holders are of one of
 * the listed classes, and reserves room for them. getItemOffsets adds space at the bottom
 * (vertical) or right (horizontal) of each matching item. onDrawOver then picks drawVertical or
 * drawHorizontal by orientation, and both paint the divider into that reserved strip. Every step
 * asks isDecorated, which checks the holder's exact class against selectedType. One Rect is reused
 * as scratch space for every drawn divider.
 */
package de.syvorix.mobile.base.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A divider, that draws only on the specified view types.
 */
public final class SelectiveDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal orientation
     */
    public static final int HORIZONTAL = 0;

    /**
     * Vertical orientation
     */
    public static final int VERTICAL = 1;

    /**
     * Holds no state; it is created through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    private final Drawable divider;
    private final int orientation;
    /**
     * Scratch rectangle, overwritten for each divider drawn, so drawing allocates nothing per
     * item.
     */
    private final Rect bounds;
    /**
     * Matched by exact class equality in isDecorated, so subclasses of a listed holder class do
     * not get a divider; an empty array means no item is ever decorated.
     */
    private final Class<? extends RecyclerView.ViewHolder>[] selectedType;

    /**
     * Default-argument constructor: if bit 2 of {@code mask} is set, the orientation
     * falls back to {@link #VERTICAL}.
     *
     * @param divider      the divider {@link Drawable} to use
     * @param orientation  {@link #HORIZONTAL} or {@link #VERTICAL}, used if not defaulted
     * @param selectedType the view holder types to draw the divider on
     * @param mask         marks the arguments that take their default value
     * @param marker       unused constructor marker
     */
    public SelectiveDividerItemDecoration(final Drawable divider,
                                          final int orientation,
                                          final Class[] selectedType,
                                          final int mask,
                                          final DefaultConstructorMarker marker) {
        // Only the value-2 bit is examined, and it affects orientation alone: mask 2 with
        // orientation 0 yields VERTICAL, while mask 0 keeps 0 (HORIZONTAL); selectedType is always
        // passed through.
        this(divider, (mask & 2) != 0 ? VERTICAL : orientation, selectedType);
    }

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} with the given orientation.
     *
     * @param divider      the divider {@link Drawable} to use
     * @param orientation  {@link #HORIZONTAL} or {@link #VERTICAL}
     * @param selectedType the view holder types to draw the divider on
     */
    public SelectiveDividerItemDecoration(final Drawable divider,
                                          final int orientation,
                                          final Class<? extends RecyclerView.ViewHolder>... selectedType) {
        // Both checks throw before any field is assigned, so a half-built instance never exists.
        Intrinsics.checkParameterIsNotNull(divider, "divider");
        Intrinsics.checkParameterIsNotNull(selectedType, "selectedType");

        this.divider = divider;
        this.orientation = orientation;
        this.selectedType = selectedType;
        bounds = new Rect();
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // Without a layout manager nothing is drawn; drawHorizontal also dereferences the layout
        // manager directly, so this guard protects that call.
        if (parent.getLayoutManager() != null) {
            // Any value other than VERTICAL (1), including values outside the two constants, falls
            // through to horizontal drawing.
            if (orientation == VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                               final RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // Space is reserved for every matching item, even one with no divider drawn after it, such
        // as the last visible child, because drawing also requires a matching next child.
        if (!isDecorated(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (orientation == VERTICAL) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }


    private void drawVertical(final Canvas canvas, final RecyclerView parent) {
        // Paired with restore at the end so the padding clip does not leak into later drawing on
        // the same canvas.
        canvas.save();
        final int left;
        final int right;

        // With clipToPadding the divider spans only the content area and the clip hides parts
        // inside the padding; otherwise it runs the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // getChildAt returns null past the last index, so the last child never gets a divider.
            final View nextChild = parent.getChildAt(i + 1);

            // A divider is drawn only below a child whose holder and next holder both match; for
            // holders A, A, B, A with only A selected, just the first child gets one.
            if (!(isDecorated(child, parent) && nextChild != null && isDecorated(nextChild, parent))) {
                continue;
            }

            // These bounds include decoration offsets and margins, so the bottom edge is the end
            // of the space reserved in getItemOffsets; adding translationY keeps the divider with
            // items being animated.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider fills the bottom intrinsic-height pixels, e.g. bottom 300 and height 2
            // give 298 to 300.
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(final Canvas canvas, final RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                            parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final View nextChild = parent.getChildAt(i + 1);

            if (!(isDecorated(child, parent) && nextChild != null && isDecorated(nextChild, parent))) {
                continue;
            }

            // Bounds include offsets and margins, so right is the end of the reserved space;
            // translationX keeps the divider with moving items.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right = bounds.right + Math.round(child.getTranslationX());
            // Example: right 480 and intrinsic width 4 give a divider from 476 to 480.
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private boolean isDecorated(final View view, final RecyclerView parent) {
        final Class<? extends RecyclerView.ViewHolder> type = parent.getChildViewHolder(view).getClass();
        return ArraysKt.contains(selectedType, type);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

}
