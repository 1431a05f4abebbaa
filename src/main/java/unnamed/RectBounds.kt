/*
 * Copies a Rect's four edges into read-only values with value equality, so later changes to the
 * source Rect do not affect the copy.
 */
package unnamed

import android.graphics.Rect

class RectBounds (
    original: Rect
) {
    val left = original.left
    val top = original.top
    val right = original.right
    val bottom = original.bottom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance never equals a RectBounds.
        if (javaClass != other?.javaClass) return false

        other as RectBounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the edges with multiplier 31. For edges 1,2,3,4 this gives ((1·31+2)·31+3)·31+4 =
        // 31810.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For example, this yields "RectBounds { [1,2,3,4] }".
        return StringBuilder(RectBounds::class.java.simpleName)
            .append(" { [")
            .append(left).append(',')
            .append(top).append(',')
            .append(right).append(',')
            .append(bottom).append("] }")
            .toString()
    }
}
