/*
 * RecyclerView decoration that paints a vertical gradient behind each visible item whose model is
 * a GradientModel. Each gradient spans the list width minus a start and end margin. onDraw runs
 * before the children are drawn, so the gradient lies underneath them. Models come from the
 * ListDelegationAdapter's items by adapter position, and getGradientForColors builds a drawable
 * only when at least two colors are given.
 */
package de.syvorix.mobile.base.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.model.common.GradientModel;

import java.util.Collection;
import java.util.List;

public final class GradientItemDecoration extends RecyclerView.ItemDecoration {
    public static final Companion Companion = new Companion(null);
    private static final int MINIMUM_COLOR_COUNT = 2;
    private final int marginStartEnd;
    /**
     * Scratch rectangle reused for each child and filled by getDecoratedBoundsWithMargins.
     */
    private final Rect bounds;

    public GradientItemDecoration(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.marginStartEnd = context.getResources().getDimensionPixelOffset(R.dimen.horizontal_list_margin);
        this.bounds = new Rect();
    }

    /**
     * Only adapters of type ListDelegationAdapter are handled, since item models are read from its getItems list.
     */
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (canvas != null && parent != null) {
            // Paired with restore at the end, so the canvas leaves this method in the state it
            // entered.
            canvas.save();
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter instanceof ListDelegationAdapter) {
                // Index of the last child: -1 when there are no children, which the guard skips;
                // otherwise the do-while visits indices 0 through childCount inclusive.
                int childCount = parent.getChildCount() - 1;
                if (0 <= childCount) {
                    int i = 0;

                    do {
                        List<?> items = (List) ((ListDelegationAdapter)adapter).getItems();
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        Intrinsics.checkExpressionValueIsNotNull(items, "items");
                        // getOrNull returns null for a position of -1 (no adapter position) or one
                        // past the list end, so such children draw nothing.
                        Object item = CollectionsKt.getOrNull(items, position);
                        if (item instanceof GradientModel) {
                            GradientDrawable drawable = this.getGradientForColors(((GradientModel)item).getGradient());
                            parent.getDecoratedBoundsWithMargins(child, this.bounds);
                            int boundsBottom = this.bounds.bottom;
                            Intrinsics.checkExpressionValueIsNotNull(child, "child");
                            // The bottom follows the child's vertical translation during
                            // animations, while the top uses the untranslated bound.
                            int bottom = boundsBottom + Math.round(child.getTranslationY());
                            // Example: a 1080 px wide list with a margin of 16 draws the gradient
                            // from x 16 to x 1064.
                            int left = this.marginStartEnd;
                            int right = parent.getWidth() - this.marginStartEnd;
                            if (drawable != null) {
                                drawable.setBounds(left, this.bounds.top, right, bottom);
                            }

                            if (drawable != (GradientDrawable)null) {
                                drawable.draw(canvas);
                            }
                        }

                        if (i == childCount) {
                            break;
                        }

                        ++i;
                    } while (true);
                }
            }

            canvas.restore();
        }

    }

    /**
     * Example: null or a single color returns null and nothing is drawn; two colors give a linear
     * (type 0) rectangle (shape 0) shading from the first color at the top to the second at the
     * bottom.
     */
    private final GradientDrawable getGradientForColors(List<Integer> colors) {
        int colorCount;
        if ((colorCount = colors != null ? colors.size() : 0) >= 2) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors != null ? CollectionsKt.toIntArray((Collection)colors) : (int[])null);
            gradientDrawable.setGradientType(0);
            gradientDrawable.setShape(0);
            return gradientDrawable;
        } else {
            return (GradientDrawable)null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
