/*
 * Holds a draggable element's anchor, offset, velocity and anchor set in Compose state.
 * anchoredDrag serializes drags through a MutatorMutex, and after each drag ends or is cancelled
 * it may snap currentValue to the nearest anchor.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs

internal class AnchoredDragState<T>(
	initialValue: T,
	val distanceThreshold: DistanceThreshold,
	val velocityThreshold: VelocityThreshold,
	val animationSpec: AnimationSpec<Float>,
	val valueChangeCheck: (T) -> Boolean,
) {

	private val dragMutex = MutatorMutex()
	private val dragStateAdapter = DragStateAdapter(this)
	var currentValue by mutableStateOf(initialValue)
	private val targetValue by derivedStateOf { targetState.value ?: currentValue }
	val dragBehavior = derivedStateOf { anchorState.closestAnchor(offsetState.floatValue) ?: currentValue }
	/**
	 * Starts as NaN, and any distance computed from NaN is NaN, so the settle check in
	 * anchoredDrag fails until some offset has been set.
	 */
	val offsetState = mutableFloatStateOf(Float.NaN)
	private val dragDistance by derivedStateOf(structuralEqualityPolicy()) {
		abs(offsetState.floatValue - anchorState.positionOf(currentValue))
	}
	val velocityState = mutableFloatStateOf(0.0f)
	val targetState = mutableStateOf<T?>(null)
	val anchorStateHolder = mutableStateOf<DragAnchors<T>>(MapDragAnchors(emptyMap()))
	private val dragScope = DragScope(this)

	val anchorState: DragAnchors<T> get() = anchorStateHolder.value

	suspend fun anchoredDrag(dragPriority: MutatePriority, block: DragBlock) {
		try {
			// A call with equal or higher priority cancels the drag in progress, and the finally
			// block below still runs for the cancelled drag.
			dragMutex.mutate(dragPriority) {
				block.drag(dragScope, anchorState)
			}
		} finally {
			// Settle on the closest anchor when the offset ended up (almost) on it
			val closest = anchorState.closestAnchor(offsetState.floatValue)
			// For example, an offset of 100.3 with the closest anchor at 100 gives 0.3, so the
			// state settles; an offset of 101 gives 1 and leaves currentValue unchanged.
			if (closest != null && abs(offsetState.floatValue - anchorState.positionOf(closest)) <= 0.5f && valueChangeCheck(closest)) {
				currentValue = closest
			}
		}
	}

}
