/*
 * Wraps window bounds: the constructor passes a Rect to RectBounds, equality needs the exact same
 * class and equal bounds, and hashCode uses the bounds' hash.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectBounds metrics;

    public WindowMetrics(Rect bounds) {
        this.metrics = new RectBounds(bounds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && WindowMetrics.class.equals(other.getClass())) {
            return ComparisonUtilsKt.objectEquals(this.metrics, ((WindowMetrics) other).metrics);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.metrics.hashCode();
    }

    @Override
    public String toString() {
        RectBounds metrics = this.metrics;
        // Rebuilds a Rect from the four edges so the bounds print in Rect's own format.
        return "WindowMetrics { bounds: " + new Rect(metrics.left, metrics.top, metrics.right, metrics.bottom) + " }";
    }
}
