/*
 * Runs one animation on an Animatable receiver. It prepares the receiver from the initial velocity
 * and the animation, builds a yo state, and drives that state through bs9.b with an hm callback
 * sharing an l78 flag. The flag decides whether the result is BoundReached or Finished.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun <T> Animatable<T, fp>.runAnimationCoroutine(
    initialVelocity: T,
    animation: bv9<T, fp>,
    startTime: Long,
    block: (Animatable<T, fp>) -> Unit
): uo<T, fp> {
    try {
        c.c = a.a().invoke(initialVelocity) as fp
        e.value = animation.c
        d.value = true
        val current = c
        val animationState = yo(
            current.a,
            current.b.value,
            h8.c(current.c),
            current.d,
            Long.MIN_VALUE,
            current.f
        )
        val boundReached = l78()
        bs9.b(animationState, animation, startTime, hm(this, animationState, block, boundReached))
        val endReason = if (boundReached.a) {
            to.BoundReached
        } else {
            to.Finished
        }
        Animatable.b(this)
        return uo(animationState, endReason)
    } catch (e: CancellationException) {
        // Animatable.b runs on cancellation too, before the exception is rethrown.
        Animatable.b(this)
        throw e
    }
}
