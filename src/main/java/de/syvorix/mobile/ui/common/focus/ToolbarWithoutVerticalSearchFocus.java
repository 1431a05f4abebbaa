/*
 * A Toolbar that hides its SearchViews from up and down focus movement. For those two directions,
 * addFocusables drops every search view and every view nested in one. onRequestFocusInDescendants
 * gives focus to the first visible child that is not a SearchView and accepts it, scanning forward
 * for down and backward for up. All other directions behave as in Toolbar.
 */
package de.syvorix.mobile.ui.common.focus;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class ToolbarWithoutVerticalSearchFocus extends Toolbar {
    public ToolbarWithoutVerticalSearchFocus(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override // android.view.View
    public final void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        views.getClass();
        // 130 is FOCUS_DOWN and 33 is FOCUS_UP. Horizontal moves can still reach the search view.
        if (direction != 130 && direction != 33) {
            super.addFocusables(views, direction, focusableMode);
            return;
        }
        // Candidates go into a separate list, so only the filtered ones are appended to the
        // caller's list, which may already hold entries.
        ArrayList<View> candidates = new ArrayList<>();
        super.addFocusables(candidates, direction, focusableMode);
        ArrayList filtered = new ArrayList();
        Iterator it = candidates.iterator();
        // Skip search views and everything nested inside one
        outer:
        while (it.hasNext()) {
            Object next = it.next();
            if (!((View) next instanceof SearchView)) {
                ViewParent parent = ((View) next).getParent();
                // The ancestor walk runs from the view's parent up to the root, not just up to
                // this toolbar.
                Iterator parents = SequencesKt.generateSequence(parent instanceof ViewGroup ? (ViewGroup) parent : null, (Function1<ViewGroup, ViewGroup>) group -> group.getParent() instanceof ViewGroup ? (ViewGroup) group.getParent() : null).iterator();
                while (parents.hasNext()) {
                    if (((ViewGroup) parents.next()) instanceof SearchView) {
                        continue outer;
                    }
                }
                filtered.add(next);
            }
        }
        views.addAll(filtered);
    }

    @Override // android.view.ViewGroup
    public final boolean onRequestFocusInDescendants(int direction, Rect rect) {
        if (direction != 130 && direction != 33) {
            return super.onRequestFocusInDescendants(direction, rect);
        }
        int end = getChildCount();
        int step = -1;
        int index = end - 1;
        // FOCUS_DOWN (130) has the bit for 2 set and FOCUS_UP (33) does not. With 3 children, down
        // tries 0, 1, 2 and up tries 2, 1, 0.
        if ((direction & 2) != 0) {
            index = 0;
            step = 1;
        } else {
            end = -1;
        }
        while (index != end) {
            View childAt = getChildAt(index);
            childAt.getClass();
            // Only direct SearchView children are skipped here.
            if (childAt.getVisibility() == View.VISIBLE && !(childAt instanceof SearchView)) {
                if (childAt.requestFocus(direction, rect)) {
                    return true;
                }
            }
            index += step;
        }
        // No visible, non-search child took focus in this direction.
        return false;
    }
}
