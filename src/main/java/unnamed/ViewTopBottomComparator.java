/*
 * Orders views by the top edge of their cached rectangle, then by the bottom edge. Rectangles come
 * from RectCache.viewRects, and every view compared must already have an entry there.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

public final class ViewTopBottomComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        View view1 = (View) obj;
        View view2 = (View) obj2;
        if (view1 == view2) {
            return 0;
        }
        ViewRectMap viewRectMap = RectCache.viewRects;
        Object obj3 = viewRectMap.get(view1);
        // Makes a view with no cached rectangle fail with NullPointerException.
        obj3.getClass();
        Rect rect1 = (Rect) obj3;
        Object obj4 = viewRectMap.get(view2);
        obj4.getClass();
        Rect rect2 = (Rect) obj4;
        // Subtracts the edges directly. For example, equal tops of 10 with bottoms 50 and 40 give
        // 10, which places the second view first.
        int i = rect1.top - rect2.top;
        return i == 0 ? rect1.bottom - rect2.bottom : i;
    }
}
