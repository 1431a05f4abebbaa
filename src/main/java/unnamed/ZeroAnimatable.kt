/*
 * Moves a stored offset to zero frame by frame and reports each frame's movement through a
 * callback. It steps an AnimationSpec from the current offset and a velocity carried between
 * frames. That velocity and the last frame time persist only for one run and are reset when it
 * ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import kotlin.math.roundToLong
import kotlinx.coroutines.currentCoroutineContext

/**
 * Animates an offset back to zero, one frame at a time.
 */
internal class ZeroAnimatable constructor(spec: AnimationSpec<Float>) {
    
    private val animationState: VectorizedAnimationSpec<AnimationVector1D> =
        spec.vectorize(Float.VectorConverter)

    var offset = 0f
    private var currentValue = ZERO
    private var isAnimating = false
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet in the current run.
     */
    private var lastFrameNanos = Long.MIN_VALUE
    
    suspend fun animateToZero(
        parseOffset: (parsedOffset: Float) -> Unit,
        finishParsing: () -> Unit
    ) {
        if(isAnimating) {
            val errorMsg = "animateToZero called while previous animation is running"
            Assertions.fail(errorMsg)
        }
        
        // The scale comes from a Scalable element in the coroutine context and defaults to 1 when
        // that element is absent.
        val scale = currentCoroutineContext()
            .get(
                key = Scalable.Key
            )
            ?.getScale()
            ?: 1f
        
        isAnimating = true
        
        try {
            while (
                Math.abs(offset) >= 0.01f
            ) {
                withFrameNanos { frameTimeNanos ->
                    if (lastFrameNanos == Long.MIN_VALUE) {
                        lastFrameNanos = frameTimeNanos
                    }
                    // Each frame restarts the spec from the current offset and carried velocity,
                    // playing only the time since the previous frame divided by scale. For
                    // example, frames 16 ms apart at scale 2 play 8 ms, and the first frame plays
                    // 0.
                    val start = AnimationVector1D(offset)
                    // A zero scale means animations are disabled, so jump to the end
                    val playTimeNanos = if (scale == 0f) {
                        animationState.getDurationNanos(start, ZERO, currentValue)
                    } else {
                        ((frameTimeNanos - lastFrameNanos) / scale).roundToLong()
                    }
                    val newOffset = animationState.getValueFromNanos(playTimeNanos, start, ZERO, currentValue).value
                    currentValue = animationState.getVelocityFromNanos(playTimeNanos, start, ZERO, currentValue)
                    lastFrameNanos = frameTimeNanos
                    // This is the movement for this frame; for example, an offset falling from 10
                    // to 7 reports 3.
                    val delta = offset - newOffset
                    offset = newOffset
                    parseOffset(delta)
                }
                finishParsing()

                if (scale == 0f)
                    break
            }
            // The loop stops once the offset drops below 0.01, so any small remainder is passed on
            // in one last frame to land exactly on zero.
            val shouldFinishAnimation = Math.abs(offset) != 0f
            
            if (shouldFinishAnimation) {
                withFrameNanos {
                    val delta = offset
                    offset = 0f
                    parseOffset(delta)
                }
                finishParsing()
            }
        } finally {
            // These are reset even on cancellation, so the next run starts with no velocity and a
            // fresh frame time.
            lastFrameNanos = Long.MIN_VALUE
            currentValue = ZERO
            isAnimating = false
        }
    }
    
    companion object {
        private val ZERO: AnimationVector1D = AnimationVector1D(0f)
    }
}
