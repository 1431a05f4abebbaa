package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/**
 * Seeks the transition towards the previous back stack entry, if there is one,
 * using the current transition progress.
 */
suspend fun navHostBackStackSuspend(
    exitTransition: ExitTransitionAnimator,
    backStack: State<List<NavBackStackEntry>>,
    progress: TransitionProgress,
) {
    // With zero or one entries there is no previous one, so nothing animates.
    if (backStack.value.size > 1) {
        // Second from the end, e.g. size 3 gives index 1.
        val previous = backStack.value[backStack.value.size - 2]
        val distance = progress.getTransitionDistance()
        exitTransition.animateExit(distance, previous)
    }
}
