package unnamed

/**
 * Animates the magnifier's offset.
 *
 * @param animatedOffset The animatable offset state for the magnifier
 * @param startOffset The offset to animate to
 */
class MagnifierAnimationContinuation(
    private val animatedOffset: Animatable<Offset, AnimationVector2D>,
    private val startOffset: Offset
) {

    suspend fun invoke() {
        // Suspends until the animation ends, or is cut short by another animation on
        // animatedOffset.
        animatedOffset.animateTo(
            targetValue = startOffset,
            animationSpec = yv8.d
        )
    }
}
