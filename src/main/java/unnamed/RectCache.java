/*
 * Process-wide static state shared by every caller: a Rect pool, a View-to-Rect map, two helper
 * objects, a generation starting at 1, and a counter starting at 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class RectCache {

    public static final Pool<Rect> rectCache = new Pool<Rect>(null);
    public static int generation = 1;
    public static final ViewRectMap<View, Rect> viewRects = MapFactory.create();
    public static final ViewTopBottomComparator rectPool = new ViewTopBottomComparator();
    public static final RectListener rectListener = new RectListener();
    public static int counter;
}
