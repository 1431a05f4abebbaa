/*
 * Feeds the controller's events to ShareEffectCollector, which handles share requests.
 */
package unnamed

import kotlin.time.Duration

internal suspend fun PlayerController.shareEffect(onTimeSelected: (Duration) -> Unit) {
    events().collect(ShareEffectCollector(onTimeSelected, this))
}
