/*
 * Scrolls the owner vertically by a delta through its configured scroll action and returns the
 * vertical amount that action reports.
 */
package unnamed

private suspend fun ScrollCaptureHost.scrollTracker(
    scrollDelta: Float,
): Float {
    val scroller = checkNotNull(owner.config.getOrNull(ScrollActions.scrollByOffset))
    // Looked up but not used.
    owner.config.get(ScrollProperties.scrollRange)
    return scroller(PackedOffset(packedFloats(0f, scrollDelta))).packedValue.packedFloat2
}

/**
 * Puts x's bits in the high 32 bits and y's in the low 32.
 */
private fun packedFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private val Long.packedFloat2: Float
    get() = Float.fromBits((this and 0xFFFFFFFFL).toInt())
