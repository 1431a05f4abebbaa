/*
 * Holds a slider's value and drag state in Compose state objects. drag keeps isDragging true while
 * mutex.lock runs with dragScope. Each pixel delta goes to dispatchValue, which moves dragOffset,
 * maps the position between the thumb's half-width margins onto range and passes the result to
 * onValueChange. A press offset recorded by animateFling is added to the next delta. fraction
 * gives the stored value as a 0 to 1 share of range.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.coroutineScope
import kotlin.math.max
import kotlin.math.min

class SliderState(
    initialValue: Float = 0f,
    initialRawValue: Float = 0f,
    style: SliderStyle? = null,
    onValueChange: ((Float) -> Unit)? = null,
    val range: ClosedFloatingPointRange<Float> = 0f..1f,
    var onValueChangeFinished: (() -> Unit)? = null,
) : BaseDragSource {

    var reverseDirection = false

    val valueState = mutableFloatStateOf(initialValue)
    val rawValue = mutableFloatStateOf(initialRawValue)
    val styleState = mutableStateOf(style)

    // Without a callback the new value is stored directly
    var onValueChange: (Float) -> Unit = { newValue ->
        if (onValueChange != null) onValueChange(newValue) else setFraction(newValue)
    }

    val tickFractions = FloatArray(0)
    val maximumValue = mutableIntStateOf(0)
    val thumbWidthPx = mutableFloatStateOf(0f)
    var isDragging by mutableStateOf(false)

    /**
     * onValueChangeFinished fires only when no drag is in progress.
     */
    val gestureEndAction: () -> Unit = {
        if (!isDragging) onValueChangeFinished?.invoke()
    }

    val dragOffset = mutableFloatStateOf(
        run {
            val start = range.start
            val span = range.endInclusive - start
            lerp(0f, 0f, (if (span == 0f) 0f else (valueState.floatValue - start) / span).coerceIn(0f, 1f))
        }
    )
    val positionAnim = mutableFloatStateOf(0f)

    val dragScope: (Float) -> Unit = { delta -> dispatchValue(delta) }

    val mutex = MutexCompat()

    override suspend fun drag(priority: DragPriority) {
        coroutineScope {
            isDragging = true
            mutex.lock(priority, dragScope)
            isDragging = false
        }
    }

    // Moves the thumb by a raw pixel delta and reports the snapped value
    fun dispatchValue(value: Float) {
        val total = maximumValue.intValue
        val maxY = max(total - thumbWidthPx.floatValue / 2f, 0f)
        val minY = min(thumbWidthPx.floatValue / 2f, maxY)

        // positionAnim holds the press offset from animateFling; it is added once here and then
        // cleared so later deltas do not repeat it.
        dragOffset.floatValue = dragOffset.floatValue + value + positionAnim.floatValue
        positionAnim.floatValue = 0f

        val snapped = snapToTick(dragOffset.floatValue, tickFractions, minY, maxY)
        // Example: maximumValue 200 and thumb width 20 give minY 10 and maxY 190, so a snapped
        // position of 100 maps to 90/180 = 0.5 of range. If the track is narrower than the thumb,
        // both bounds are 0, span is 0 and range.start is reported.
        val span = maxY - minY
        onValueChange(
            lerp(range.start, range.endInclusive, (if (span == 0f) 0f else (snapped - minY) / span).coerceIn(0f, 1f))
        )
    }

    val fraction: Float
        get() {
            val start = range.start
            val end = range.endInclusive
            val clipped = valueState.floatValue.coerceIn(start, end)
            val span = end - start
            // With range 0..10, a value of 2.5 gives 0.25, and a value of 12 is clipped to 10 and
            // gives 1.
            return (if (span == 0f) 0f else (clipped - start) / span).coerceIn(0f, 1f)
        }

    // Keeps the press position relative to the thumb until the press ends or is cancelled
    suspend fun animateFling(scope: PressScope, position: Offset) {
        // With reverseDirection, x is measured from the far end of the track as maximumValue - x.
        positionAnim.floatValue =
            (if (reverseDirection) maximumValue.intValue - position.x else position.x) - dragOffset.floatValue
        try {
            scope.awaitRelease()
        } catch (e: GestureCancelledException) {
            positionAnim.floatValue = 0f
        }
    }

    /**
     * f is treated as a value in range, not as a 0 to 1 share: it is clipped to range and then
     * passed through snapToTick with the range bounds.
     */
    fun setFraction(f: Float) {
        val clip = f.coerceIn(range.start, range.endInclusive)
        valueState.floatValue = snapToTick(clip, tickFractions, range.start, range.endInclusive)
    }
}
