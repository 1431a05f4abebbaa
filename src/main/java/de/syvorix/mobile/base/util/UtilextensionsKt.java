package de.syvorix.mobile.base.util;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.a.a_2;

import b.d.b.j;
import b.g.b_2;
import b.h.e_2;

import java.util.Iterator;

public final class UtilextensionsKt {

    /**
     * Keeps the part of the last path segment before startIndex. For example, startIndex 7 on
     * "abc-100.html" yields "abc-100". A result of -1 returns the whole segment.
     */
    public static final String extractTeaserID(final Uri $receiver) {
        j.b($receiver, "$receiver");
        String lastSegment = $receiver.getLastPathSegment();
        j.a(lastSegment, "lastSegment");
        int startIndex = e_2.b((CharSequence)lastSegment, ".", 0, false, 6, null);
        String teaserID;
        if (startIndex > -1) {
            int endIndex = startIndex;
            teaserID = lastSegment.substring(0, endIndex);
            j.a(teaserID, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            teaserID = lastSegment;
        }
        return teaserID;
    }

    /**
     * Returns 0 unless m() is positive. Otherwise m() is divided by one hundredth of I(); for
     * example, m() 25 and I() 200 give 25 / 2 = 12.5.
     */
    public static final float getScrolledPercentage(LinearLayoutManager $receiver) {
        j.b($receiver, "$receiver");
        return $receiver.m() > 0 ? (float)$receiver.m() / ((float)$receiver.I() / 100.0F) : 0.0F;
    }

    /**
     * Searches only the TabLayout's first child. Returns null if that child is not a ViewGroup or
     * none of its children is selected; the first selected child wins.
     */
    public static final View getSelectedTabView(TabLayout $receiver) {
        j.b($receiver, "$receiver");
        // the first child of the TabLayout holds the tab views
        Object firstChild = b_2.a(a_2.b((ViewGroup)$receiver));
        ViewGroup tabStrip = firstChild instanceof ViewGroup ? (ViewGroup)firstChild : null;
        if (tabStrip != null) {
            b.g.a_2<View> children = a_2.b(tabStrip);
            if (children != null) {
                Iterator<View> childIterator = children.a();
                while(childIterator.hasNext()) {
                    View childView = childIterator.next();
                    if (childView.isSelected()) {
                        return childView;
                    }
                }
                return null;
            }
        }

        return null;
    }

    /**
     * Returns 0 when there is no window manager or display, since the Point then keeps its initial
     * zero width.
     */
    public static final int getDisplayWidth(Activity $receiver) {
        j.b($receiver, "$receiver");
        WindowManager windowManager = $receiver.getWindowManager();
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }

        return size.x;
    }

}
