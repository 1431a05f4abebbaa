/*
 * Turns a layout node's bounds into an integer Rect and keeps a subclass-supplied rect holder in
 * step with it. On each update, the rect from the previous call is removed before the new one is
 * added, and then the whole holder is dispatched. flushBounds removes the last rect without adding
 * a new one, and it clears the remembered rect.
 */
package unnamed;

import android.graphics.Rect;

public abstract class InsetsRectHandler extends ComposeKey.Node implements PositionAwareNode {
    // Rect dispatched last; removed from the holder before the next dispatch.
    public Rect bounds;

    public abstract GrowableVector<Rect> createRectHolder();

    public abstract void dispatchRects(GrowableVector<Rect> keepConstraints);

    @Override
    public final void flushBounds() {

        GrowableVector<Rect> keepConstraints = this.createRectHolder();

        if (this.bounds != null) {
            keepConstraints.remove(this.bounds);
        }

        this.dispatchRects(keepConstraints);

        bounds = null;
    }

    @Override
    public final void applyInsets(final LayoutPosition insets) {

        final Bounds b = LayoutNodes.findRoot(insets).boundsOf(insets, true);

        // Each edge is rounded on its own, so a node at 10.4 to 20.6 becomes 10 to 21.
        final Rect r = new Rect(Rounding.roundToInt(b.left), Rounding.roundToInt(b.top), Rounding.roundToInt(b.right), Rounding.roundToInt(b.bottom));

        final GrowableVector<Rect> keepConstraints = this.createRectHolder();

        if (bounds != null)
            keepConstraints.remove(this.bounds);

        // An empty rect is not added, but it is still remembered, so the next call only tries to
        // remove it again.
        if (!r.isEmpty())
            keepConstraints.add(r);

        this.dispatchRects(keepConstraints);

        this.bounds = r;
    }
}
