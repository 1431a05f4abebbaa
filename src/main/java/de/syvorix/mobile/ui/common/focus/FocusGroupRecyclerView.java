/*
 * A RecyclerView that is a keyboard navigation cluster on API 26 and later, and that sends focus
 * moves leaving the list through FocusGroupHelper. focusSearch keeps the platform's result when
 * that view sits inside this list. Otherwise it applies the helper's target and strategy for the
 * direction. removeDetachedView moves focus to another position in the list before a focused child
 * is removed.
 */
package de.syvorix.mobile.ui.common.focus;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import unnamed.NoWhenBranch;

public class FocusGroupRecyclerView extends RecyclerView {
    public final FocusGroupHelper focusGroupHelper;

    public FocusGroupRecyclerView(Context context, AttributeSet attributeSet) {
        // Uses the recyclerViewStyle theme attribute as the default style.
        this(context, attributeSet, com.pelrivo.breakingpush.R.attr.recyclerViewStyle);
    }

    @Override // android.view.ViewGroup
    public final View focusSearch(View view, int direction) {
        View nextView = super.focusSearch(view, direction);
        // A result equal to the starting view counts as no move.
        if (nextView != null && !nextView.equals(view)) {
            ViewParent parent = nextView.getParent();
            // Keep the default result as long as it stays inside this list
            Iterator it = SequencesKt.generateSequence(parent instanceof ViewGroup ? (ViewGroup) parent : null, (Function1<ViewGroup, ViewGroup>) group -> group.getParent() instanceof ViewGroup ? (ViewGroup) group.getParent() : null).iterator();
            while (it.hasNext()) {
                if (((ViewGroup) it.next()) == this) {
                    return nextView;
                }
            }
        }
        // The default search already ran in super, so the helper is told to skip it.
        FocusGroupHelper.FocusResult focusResult = this.focusGroupHelper.findFocus(this, view, direction, true);
        if (focusResult instanceof FocusGroupHelper.FocusResult.FindFocusView) {
            return ((FocusGroupHelper.FocusResult.FindFocusView) focusResult).view;
        }
        if (focusResult.equals(FocusGroupHelper.FocusResult.FindFocusFallThroughResult.INSTANCE)) {
            // Fall-through returns the platform's result, which may lie outside this list or be
            // null.
            return nextView;
        }
        if (focusResult.equals(FocusGroupHelper.FocusResult.FindFocusBlockedResult.INSTANCE)) {
            return null;
        }
        NoWhenBranch.fail();
        return null;
    }

    public FocusGroupRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setKeyboardNavigationCluster(true);
        }
        this.focusGroupHelper = new FocusGroupHelper(context, attributeSet);
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final void removeDetachedView(View view, boolean animate) {
        // The focused rect is shifted by the child's left and top into this list's coordinates. A
        // downward request then starts near where the removed child was.
        if (view != null && view.equals(getFocusedChild())) {
            Rect rect = new Rect();
            view.getFocusedRect(rect);
            rect.offset(view.getLeft(), view.getTop());
            requestFocus(130, rect);
        }
        super.removeDetachedView(view, animate);
    }
}
