/*
 * Animates the scale to 1 when visible or to 0.8 otherwise with the given tween, suspending until
 * the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

internal class SnackbarScaleAnimation(
	val animatable: Animatable<Float, AnimationVector1D>,
	val visible: Boolean,
	val spec: TweenSpec<Float>,
) {

	suspend fun run() {
		animatable.animateTo(if (visible) 1.0f else 0.8f, spec)
	}

}
