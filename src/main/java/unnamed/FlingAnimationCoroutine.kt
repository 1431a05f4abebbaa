/*
 * Runs one fling animation for a ScrollingLogic and writes the velocity left when it ends back
 * into a shared reference. run picks the velocity component along the scroll orientation and hands
 * it to the fling handler on that handler's context. Each animated step goes through a FlingScope
 * that dispatches the scroll via the given ScrollDispatchScope. The value the handler returns
 * replaces only that component of the referenced velocity.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class FlingAnimationCoroutine(
    private val currentLogic: ScrollingLogic,
    private val initialVelocityRef: Ref.ObjectRef<Velocity>,
    private val initialFlingVelocity: Velocity
) {
    
    suspend fun run(
        scope: ScrollDispatchScope
    ) {
        val logic = currentLogic

        val animationCallback = object : FlingScope {
            override fun scrollBy(pixels: Float): Float {
                val enabled = logic.h.invoke()
                // A non-zero step while this check returns false ends the whole animation by
                // throwing FlingCancelledException, instead of reporting nothing consumed.
                if (Math.abs(pixels) != 0f && !enabled) {
                    throw FlingCancelledException("The fling animation was cancelled", 0)
                }
                val delta = logic.e(logic.h(pixels))
                return logic.d(logic.g(scope.dispatchScroll(2, delta)))
            }
        }

        val flingHandler = logic.c
        val velRef = initialVelocityRef
        val velocity = velRef.element
        
        val isHorizontal = logic.d == Orientation.Horizontal
        val flingVelocity = initialFlingVelocity
        val vel = if (isHorizontal) flingVelocity.x else flingVelocity.y
        val velocityPx = logic.d(vel)
        
        val animationResult = withContext(flingHandler.context) {
            flingHandler.animate(velocityPx, animationCallback)
        }
        
        val convertedVel = logic.d(animationResult)
        
        // Only the component along the scroll orientation is replaced
        velRef.element = if (logic.d == Orientation.Horizontal) {
            velocity.copy(x = convertedVel)
        } else {
            velocity.copy(y = convertedVel)
        }
    }
}
