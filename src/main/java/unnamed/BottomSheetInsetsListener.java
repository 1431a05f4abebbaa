/*
 * Copies window insets onto a bottom sheet view, following flags read from the
 * BottomSheetBehavior. The insets for mask 519 give the top, left and right values. They become
 * extra padding when o, p or q is set, and margins when s, t or u is set. The view's initial
 * padding is the base the padding is added to. The top inset is always written to w. When
 * shouldUpdatePeek is set, the bottom of the mask-32 insets goes to m. P() is then called whenever
 * bottom padding or that update took place.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    /**
     * When true, each dispatch writes the bottom of the mask-32 insets into m and triggers P(),
     * even if bottom padding is off.
     */
    public final boolean shouldUpdatePeek;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldUpdatePeek) {
        this.behavior = bottomSheetBehavior;
        this.shouldUpdatePeek = shouldUpdatePeek;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        WindowInsetsCompat.Impl impl = insets.impl;
        CompatInsets systemInsets = impl.getInsets(519);
        CompatInsets gestureInsets = impl.getInsets(32);
        int insetTop = systemInsets.top;
        int insetRight = systemInsets.right;
        int insetLeft = systemInsets.left;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Written before any flag is checked, so w follows the current top inset on every
        // dispatch.
        bottomSheetBehavior.w = insetTop;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomInsets = bottomSheetBehavior.o;
        if (paddingBottomInsets) {
            // The bottom inset is also kept in v; padding is that inset plus the initial bottom
            // padding, for example 48 + 16 = 64.
            paddingBottom = (bottomSheetBehavior.v = insets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        if (bottomSheetBehavior.p) {
            // Left padding starts from the initial end padding in RTL and from the start padding
            // otherwise. The left inset is then added, for example start 8 + inset 24 = 32 in LTR.
            paddingLeft = (isLayoutRtl ? initialPadding.end : initialPadding.start) + insetLeft;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isLayoutRtl ? initialPadding.start : initialPadding.end) + insetRight;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeftInsets = bottomSheetBehavior.s;
        // Starts true and keeps that value only if the top margin gets rewritten; in every other
        // path it takes marginChanged. As a result, setLayoutParams runs only when some margin
        // actually changed.
        boolean layoutChanged = true;
        boolean marginChanged;
        if (marginLeftInsets && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            marginChanged = true;
        } else {
            marginChanged = false;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != insetRight) {
            marginLayoutParams.rightMargin = insetRight;
            marginChanged = true;
        }
        if (bottomSheetBehavior.u) {
            int topMargin = marginLayoutParams.topMargin;
            int top = systemInsets.top;
            if (topMargin != top) {
                marginLayoutParams.topMargin = top;
            } else {
                layoutChanged = marginChanged;
            }
        } else {
            layoutChanged = marginChanged;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it is; the other three sides are applied even when unchanged.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean shouldUpdatePeek = this.shouldUpdatePeek;
        if (shouldUpdatePeek) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // The insets are returned as received in both paths, not consumed, so child views still
        // see them.
        if (!paddingBottomInsets && !shouldUpdatePeek) {
            return insets;
        }
        bottomSheetBehavior.P();
        return insets;
    }
}
