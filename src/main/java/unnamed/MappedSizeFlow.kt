/*
 * Turns each Compose size from the state flow into a Coil size for image loading. Unspecified maps
 * to the original size, and each finite axis is rounded to whole pixels. A non-finite axis becomes
 * undefined, and sizes too small to use are dropped.
 */
package unnamed

import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size as ComposeSize

class MappedSizeFlow(
    upstream: MutableStateFlow<ComposeSize>
) : Flow<Size> {

    private val upstream: Flow<ComposeSize> = upstream

    override suspend fun collect(collector: FlowCollector<Size>) {
        upstream.collect { sizeValue ->
            val mapped = when {
                sizeValue == ComposeSize.Unspecified -> Size.ORIGINAL
                // Both axes must reach 0.5 so neither rounds to zero pixels. Width 99.6 with
                // infinite height gives Pixels(100) and Undefined. A size of 0.4 by 100 falls to
                // the else branch.
                sizeValue.width >= 0.5f && sizeValue.height >= 0.5f -> {
                    Size(
                        sizeValue.width
                            .takeIf(Float::isFinite)
                            ?.roundToInt()
                            ?.let { Dimension.Pixels(it) }
                            ?: Dimension.Undefined,
                        sizeValue.height
                            .takeIf(Float::isFinite)
                            ?.roundToInt()
                            ?.let { Dimension.Pixels(it) }
                            ?: Dimension.Undefined
                    )
                }
                else -> null
            }
            // A null result emits nothing, so too-small or negative sizes never reach the
            // collector.
            mapped?.let { collector.emit(it) }
        }
    }
}
