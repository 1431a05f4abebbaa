/*
 * Reads per-direction focus settings from the FocusGroup styleable and decides where focus goes
 * when a directional search leaves the host view group. Each of left, right, up and down has an
 * optional target view id and a strategy. A strategy can fall through to the default search, block
 * the move, or name another view. findFocus first tries FocusFinder (unless told to skip it), then
 * the direction's target id, then the strategy. It returns a FocusResult, which
 * FocusGroupRecyclerView and FocusGroupSearchView turn into a view, the default search result, or
 * null.
 */
package de.syvorix.mobile.ui.common.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import de.syvorix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NoWhenBranch;

public final class FocusGroupHelper {
    /**
     * Each target id is -1 when the attribute is not set, and findFocusableInTarget treats -1 as
     * "no target".
     */
    public final int nextFocusLeftId;
    public final int nextFocusRightId;
    public final int nextFocusUpId;
    public final int nextFocusDownId;
    public final FocusStrategy leftStrategy;
    public final FocusStrategy rightStrategy;
    public final FocusStrategy upStrategy;
    public final FocusStrategy downStrategy;

    public FocusGroupHelper(Context context, AttributeSet attributeSet) {
        // The TypedArray must be recycled once every value has been read, as the constructor does
        // at its end.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.FocusGroup, 0, 0);
        // Each direction reads its target id and its strategy from two neighbouring styleable
        // indices.
        this.nextFocusLeftId = typedArray.getResourceId(3, -1);
        this.nextFocusRightId = typedArray.getResourceId(5, -1);
        this.nextFocusUpId = typedArray.getResourceId(7, -1);
        this.nextFocusDownId = typedArray.getResourceId(1, -1);
        this.leftStrategy = readFocusStrategy(this, typedArray, 2);
        this.rightStrategy = readFocusStrategy(this, typedArray, 4);
        this.upStrategy = readFocusStrategy(this, typedArray, 6);
        this.downStrategy = readFocusStrategy(this, typedArray, 0);
        typedArray.recycle();
    }

    /**
     * A resource reference counts as a view strategy. Otherwise the integer value selects the
     * strategy: 0 means default and 1 means block. A missing or unknown value also means default.
     */
    public static FocusStrategy readFocusStrategy(FocusGroupHelper focusGroupHelper, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, -1);
        if (resourceId != -1) {
            return new FocusStrategy.View(resourceId);
        }
        int value = typedArray.getInt(index, -1);
        if (value == 0) {
            return FocusStrategy.DefaultStrategy.INSTANCE;
        }
        if (value == 1) {
            return FocusStrategy.BlockStrategy.INSTANCE;
        }
        return FocusStrategy.DefaultStrategy.INSTANCE;
    }

    /**
     * Returns null when targetId is -1, the id is not found from the root view, or the view is not
     * VISIBLE. A focusable target is returned as is. A non-focusable ViewGroup with children is
     * searched inside. A non-focusable leaf or an empty group gives null.
     */
    public static View findFocusableInTarget(ViewGroup viewGroup, FocusFinder focusFinder, View view, int direction, int targetId) {
        Integer num;
        View result;
        if (targetId != -1) {
            num = Integer.valueOf(targetId);
        } else {
            num = null;
        }
        if (num != null) {
            View targetView = viewGroup.getRootView().findViewById(num.intValue());
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                if (targetView.isFocusable()) {
                    result = targetView;
                } else if (!(targetView instanceof ViewGroup) || ((ViewGroup) targetView).getChildCount() == 0) {
                    return null;
                } else {
                    if (view == null) {
                        // Without a focused view, the search starts from the host group's own
                        // rectangle.
                        view = viewGroup;
                    }
                    // Search inside the target starting from the currently focused area
                    Rect rect = new Rect();
                    view.getFocusedRect(rect);
                    // The cast requires the root view to be a ViewGroup.
                    ViewGroup rootGroup = (ViewGroup) viewGroup.getRootView();
                    // The rectangle is moved from the focused view's coordinates into the root's
                    // coordinates. For example, (0,0,50,20) in a view placed at (100,40) becomes
                    // (100,40,150,60).
                    rootGroup.offsetDescendantRectToMyCoords(view, rect);
                    ViewGroup targetGroup = (ViewGroup) targetView;
                    // The rectangle is then moved into the target's coordinates, so
                    // findNextFocusFromRect compares it against the target's children correctly.
                    rootGroup.offsetRectIntoDescendantCoords(targetGroup, rect);
                    result = focusFinder.findNextFocusFromRect(targetGroup, rect, direction);
                    if (result == null) {
                        return null;
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Pass skipDefaultSearch as true when the caller has already run the default search, so the
     * fallbacks are tried directly.
     */
    public FocusResult findFocus(ViewGroup viewGroup, View view, int direction, boolean skipDefaultSearch) {
        FocusFinder focusFinder = FocusFinder.getInstance();
        if (!skipDefaultSearch) {
            View nextFocus = focusFinder.findNextFocus(viewGroup, view, direction);
            if (nextFocus != null) {
                return new FocusResult.FindFocusView(nextFocus);
            }
        }
        // 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. Any other
        // direction, such as forward or backward, gets -1 and therefore no target.
        int targetId = direction != 17 ? direction != 33 ? direction != 66 ? direction != 130 ? -1 : this.nextFocusDownId : this.nextFocusRightId : this.nextFocusUpId : this.nextFocusLeftId;
        View targetView = findFocusableInTarget(viewGroup, focusFinder, view, direction, targetId);
        if (targetView != null) {
            return new FocusResult.FindFocusView(targetView);
        }
        // Directions other than the four arrows use the default strategy, so the result is
        // fall-through.
        FocusStrategy strategy = direction != 17 ? direction != 33 ? direction != 66 ? direction != 130 ? FocusStrategy.DefaultStrategy.INSTANCE : this.downStrategy : this.rightStrategy : this.upStrategy : this.leftStrategy;
        FocusResult result;
        if (Intrinsics.areEqual(strategy, FocusStrategy.DefaultStrategy.INSTANCE)) {
            result = FocusResult.FindFocusFallThroughResult.INSTANCE;
        } else if (Intrinsics.areEqual(strategy, FocusStrategy.BlockStrategy.INSTANCE)) {
            result = FocusResult.FindFocusBlockedResult.INSTANCE;
        } else {
            if (!(strategy instanceof FocusStrategy.View)) {
                NoWhenBranch.fail();
                return null;
            }
            View strategyView = findFocusableInTarget(viewGroup, focusFinder, view, direction, ((FocusStrategy.View) strategy).id);
            // If a view strategy's target yields nothing, the result is null, which the return
            // below turns into blocked rather than fall-through.
            result = strategyView != null ? new FocusResult.FindFocusView(strategyView) : null;
        }
        return result == null ? FocusResult.FindFocusBlockedResult.INSTANCE : result;
    }

    /**
     * DefaultStrategy and BlockStrategy are singletons compared by equality. View carries the id
     * to search.
     */
    public abstract static class FocusStrategy {
        public static final class DefaultStrategy extends FocusStrategy {
            public static final DefaultStrategy INSTANCE = new DefaultStrategy();
        }

        public static final class BlockStrategy extends FocusStrategy {
            public static final BlockStrategy INSTANCE = new BlockStrategy();
        }

        /**
         * Equality and hashing use only the id, so two View strategies with the same id compare
         * equal.
         */
        public static final class View extends FocusStrategy {
            public final int id;

            public View(int id) {
                this.id = id;
            }

            @Override
            public final String toString() {
                return "View(id=" + id + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof View)) {
                    return false;
                }
                return this.id == ((View) obj).id;
            }

            @Override
            public final int hashCode() {
                return this.id;
            }
        }
    }

    /**
     * A result is one of three outcomes: focus this view, block the move, or fall through to the
     * caller's own search.
     */
    public abstract static class FocusResult {
        public static final class FindFocusBlockedResult extends FocusResult {
            public static final FindFocusBlockedResult INSTANCE = new FindFocusBlockedResult();
        }

        public static final class FindFocusFallThroughResult extends FocusResult {
            public static final FindFocusFallThroughResult INSTANCE = new FindFocusFallThroughResult();
        }

        /**
         * Equality and hashing delegate to the wrapped view.
         */
        public static final class FindFocusView extends FocusResult {
            public final View view;

            public FindFocusView(View view) {
                this.view = view;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FindFocusView)) {
                    return false;
                }
                return Intrinsics.areEqual(this.view, ((FindFocusView) obj).view);
            }

            @Override
            public final int hashCode() {
                return this.view.hashCode();
            }

            @Override
            public final String toString() {
                return "Found(view=" + this.view + ")";
            }
        }
    }
}
