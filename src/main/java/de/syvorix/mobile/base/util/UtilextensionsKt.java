/*
 * Small static helpers for Android types, each taking its receiver as the first parameter and
 * throwing at once if it is null. One strips the extension from a URI's last path segment, one
 * turns the first visible list position into a percentage of the item count, one finds the
 * selected tab view inside a TabLayout, and one reads the default display's width. None of them
 * keeps state between calls.
 */
package de.syvorix.mobile.base.util;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class UtilextensionsKt {

    public static final String extractTeaserID(final Uri $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A URI with an empty path yields null here, which the following check turns into an
        // exception.
        String lastSegment = $receiver.getLastPathSegment();
        Intrinsics.checkExpressionValueIsNotNull(lastSegment, "lastSegment");
        // Cuts at the last dot only: "abc-100.html" gives "abc-100", "a.tar.gz" gives "a.tar",
        // ".x" gives an empty string, and a segment with no dot is returned unchanged.
        int startIndex = lastSegment.lastIndexOf(".");
        String teaserID;
        if (startIndex > -1) {
            int endIndex = startIndex;
            teaserID = lastSegment.substring(0, endIndex);
            Intrinsics.checkExpressionValueIsNotNull(teaserID, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            teaserID = lastSegment;
        }
        return teaserID;
    }

    public static final float getScrolledPercentage(LinearLayoutManager $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Position 0 or no visible item (-1) gives 0; otherwise the position divides one percent
        // of the count, e.g. position 25 of 200 items gives 25 / 2 = 12.5.
        return $receiver.findFirstVisibleItemPosition() > 0 ? (float)$receiver.findFirstVisibleItemPosition() / ((float)$receiver.getItemCount() / 100.0F) : 0.0F;
    }

    public static final View getSelectedTabView(TabLayout $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // the first child of the TabLayout holds the tab views
        Object firstChild = SequencesKt.firstOrNull(ViewGroupKt.getChildren((ViewGroup)$receiver));
        // If the first child is missing or not a ViewGroup, there is no tab strip and the result
        // is null.
        ViewGroup tabStrip = firstChild instanceof ViewGroup ? (ViewGroup)firstChild : null;
        if (tabStrip != null) {
            kotlin.sequences.Sequence<View> children = ViewGroupKt.getChildren(tabStrip);
            if (children != null) {
                Iterator<View> childIterator = children.iterator();
                // Returns the first selected child in layout order; null when no child is
                // selected.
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

    public static final int getDisplayWidth(Activity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        WindowManager windowManager = $receiver.getWindowManager();
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        // A new Point starts at 0, so the result is 0 when no window manager or display is
        // available.
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }

        return size.x;
    }

}
