/*
 * Container that steers focus toward its second child. When that child yields any focusable views,
 * the first child's focusables are left out, so focus search cannot reach them. Both children are
 * captured by index once inflation finishes, and until then both references are null and
 * addFocusables adds nothing.
 */
package de.syvorix.mobile.ui.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.syvorix.mobile.ui.common.focus.FocusConstraintLayout;

import java.util.ArrayList;

public final class PlayerContainerConstraintLayout extends FocusConstraintLayout {
    public View firstChild;

    public View secondChild;

    public PlayerContainerConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
    }

    // Focusables of the second child take precedence; the first child is only searched if there are none.
    @Override
    public final void addFocusables(ArrayList<View> arrayList, int i10, int i11) {
        ArrayList arrayList2 = new ArrayList();
        View view = this.secondChild;
        if (view != null) {
            view.addFocusables(arrayList2, i10);
        }
        arrayList.addAll(arrayList2);
        if (arrayList2.isEmpty()) {
            View view2 = this.firstChild;
            if (view2 != null) {
                view2.addFocusables(arrayList, i10);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Only indices 0 and 1 are kept, and a missing index yields null from getChildAt.
        this.firstChild = getChildAt(0);
        this.secondChild = getChildAt(1);
    }
}
