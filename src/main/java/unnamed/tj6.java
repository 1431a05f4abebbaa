/*
 * Callbacks for nested scrolling between a child and a target view, where each call is tagged with
 * an input type.
 */
package unnamed;

import android.view.View;

public interface tj6 {

    boolean l(View child, View target, int nestedScrollAxes, int type);

    void m(View child, View target, int nestedScrollAxes, int type);

    void o(View target, int dx, int dy, int[] consumed, int type);

    void k(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
           int dyUnconsumed, int type);

    void n(View target, int type);
}
