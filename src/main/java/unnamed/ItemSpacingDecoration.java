/*
 * Reserves bottom spacing under RecyclerView items and draws a divider drawable into it.
 * getItemOffsets and onDraw both ask shouldDrawDividerAt against the same adapter item list, so
 * the reserved space and the drawn dividers stay in step. Each decision looks at the class of an
 * item and of the item after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * A custom decoration which can use a drawable as dividers and/or increase spacing between items.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /** Pairs of adjacent item classes that decide whether a divider is drawn between them. */
    public final List<Pair<Class<? extends Object>, Class<? extends Object>>> excludedPairs;
    /** Item types below which a divider is drawn when no pairs are given. */
    public final List<Class<? extends Object>> excludedTypes;
    /** Whether {@link #excludedPairs} are treated as exclusions; also the result when no filter is given. */
    public final boolean excludeMode;
    /** Bounds used for drawing only. */
    public final Rect bounds;
    /** The divider drawable to draw */
    public final Drawable divider;
    /** Horizontal inset of the divider in px */
    public final int spacingTop;
    /** Spacing between items in px from bottom */
    public final int spacingBottom;
    /** Extra spacing in px below the divider */
    public final int spacingBottomExtra;
    /** Whether the last item of the list gets a divider. */
    public final boolean includeEdges;

    /**
     * Bit mask i picks the options. Bit 16 chooses one of two drawable resources, and bit 32 set
     * turns includeEdges off. Bits 64 and 128 replace the type and pair lists with empty lists,
     * and bit 256 forces excludeMode on. Both bottom spacings are passed as null, so they come out
     * as 0.
     */
    public ItemSpacingDecoration(final Context context, final int context1, final List list, final List list1, final boolean b1, int i) {
        this(context, context1, null, null, (i & 16) != 0 ? 2131230899 : 2131230901, (i & 32) == 0,
                (i & 64) != 0 ? CollectionsKt.emptyList() : list, (i & 128) != 0 ? CollectionsKt.emptyList() : list1, (i & 256) != 0 ? true : b1);
    }

    /**
     * context1 is the dimension resource for the horizontal inset. int1 and int2 are optional
     * dimension resources for the two bottom spacings and give 0 px when null. n is the divider's
     * drawable resource.
     */
    public ItemSpacingDecoration(final Context context, final int context1, final Integer int1, final Integer int2, final int n, final boolean b2, final List<? extends Class<? extends Object>> list, final List<? extends Pair<? extends Class<? extends Object>, ? extends Class<? extends Object>>> list1, final boolean b1) {
        super();
        this.includeEdges = b2;
        this.excludedTypes = (List<Class<? extends Object>>) (List) list;
        this.excludedPairs = (List<Pair<Class<? extends Object>, Class<? extends Object>>>) (List) list1;
        this.excludeMode = b1;
        this.bounds = new Rect();
        this.spacingTop = context.getResources().getDimensionPixelOffset(context1);
        int dimensionPixelOffset = 0;
        int dimensionPixelOffset2;
        if (int1 != null) {
            dimensionPixelOffset2 = context.getResources().getDimensionPixelOffset((int) int1);
        }
        else {
            dimensionPixelOffset2 = 0;
        }
        this.spacingBottom = dimensionPixelOffset2;
        if (int2 != null) {
            dimensionPixelOffset = context.getResources().getDimensionPixelOffset((int) int2);
        }
        this.spacingBottomExtra = dimensionPixelOffset;
        this.divider = context.getDrawable(n);
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int position = recyclerView.getChildAdapterPosition(view);
        // A child with no adapter position, such as one being removed, gets no offsets.
        if (position == -1) {
            return;
        }
        int spacingBottomExtra;
        if (this.shouldDrawDividerAt(position, Adapters.getItemList(recyclerView))) {
            final int spacingBottom = this.spacingBottom;
            final int spacingBottomExtra2 = this.spacingBottomExtra;
            final Drawable divider = this.divider;
            int n;
            if (divider != null) {
                n = divider.getIntrinsicHeight();
            }
            else {
                n = 0;
            }
            // Example: spacing 8, extra 4 and a divider 2 px tall reserve 14 px under the item, or
            // 12 px without a divider.
            spacingBottomExtra = spacingBottom + spacingBottomExtra2 + n;
        }
        else {
            spacingBottomExtra = 0;
        }
        rect.set(0, 0, 0, spacingBottomExtra);
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Restoring in finally undoes the padding clip even if drawing throws.
        final int save = canvas.save();
        try {
            final Drawable divider = this.divider;
            if (divider != null) {
                final boolean clipToPadding = recyclerView.getClipToPadding();
                int width;
                int left;
                // With clipToPadding set, dividers are clipped to the padded area and run from the
                // left padding to the width minus the right padding. Otherwise they span the full
                // width.
                if (clipToPadding) {
                    left = recyclerView.getPaddingLeft();
                    width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    canvas.clipRect(left, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                }
                else {
                    width = recyclerView.getWidth();
                    left = 0;
                }
                final List<Object> itemList = Adapters.getItemList(recyclerView);
                final int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    final View child = recyclerView.getChildAt(i);
                    final int position = recyclerView.getChildAdapterPosition(child);
                    if (position == -1) {
                        continue;
                    }
                    if (this.shouldDrawDividerAt(position, itemList)) {
                        final Rect bounds = this.bounds;
                        recyclerView.getDecoratedBoundsWithMargins(child, bounds);
                        // The divider's bottom edge is the decorated bottom, shifted by the
                        // child's translation so it follows animating items, minus the extra
                        // spacing. With the 8/4/2 example and content ending at 200, the decorated
                        // bottom is 214, so the divider fills 208 to 210.
                        final int round = bounds.bottom + Math.round(child.getTranslationY()) - this.spacingBottomExtra;
                        final int top = round - divider.getIntrinsicHeight();
                        final int inset = this.spacingTop;
                        // spacingTop insets both horizontal ends by the same amount.
                        divider.setBounds(left + inset, top, width - inset, round);
                        divider.draw(canvas);
                    }
                }
            }
        }
        finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Compares item o with item o + 1. When there is no next item, or it is null, includeEdges
     * decides. With pairs given, excludeMode true draws unless the (this class, next class) pair
     * is listed, and false draws only when it is listed. Otherwise a non-empty type list draws
     * only for exact listed classes, since subclasses don't match. With no filter at all,
     * excludeMode is returned.
     */
    public boolean shouldDrawDividerAt(int o, final List<? extends Object> list) {
        final Object value = list.get(o);
        final Object orNull = CollectionsKt.getOrNull(list, o + 1);
        if (orNull == null) {
            return this.includeEdges;
        }
        if (!this.excludedPairs.isEmpty()) {
            if (this.excludeMode) {
                return !this.excludedPairs.contains(new Pair(value.getClass(), orNull.getClass()));
            }
            return this.excludedPairs.contains(new Pair(value.getClass(), orNull.getClass()));
        }
        else {
            if (!this.excludedTypes.isEmpty()) {
                return this.excludedTypes.contains(value.getClass());
            }
            return this.excludeMode;
        }
    }
}
