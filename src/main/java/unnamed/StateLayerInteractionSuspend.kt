package unnamed

import androidx.compose.animation.core.AnimationSpec

/**
 * Animates the state layer's alpha to [targetAlpha] with [animationSpec].
 */
suspend fun stateLayerInteraction(
    stateLayer: StateLayer,
    targetAlpha: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val animValueHolder = stateLayer.animatable
    // Suspends until the alpha animation has finished.
    animValueHolder.animateTo(targetAlpha, animationSpec)
}
