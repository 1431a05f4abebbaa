package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector

class ShareEffectCollector(
    val onTimeSelected: (Duration) -> Unit, val controller: PlayerController
) : FlowCollector<ControlsEvent> {
    override suspend fun emit(value: ControlsEvent) {
        // Events other than RequestVideoShare are ignored.
        when (value) {
            is RequestVideoShare -> {

                // Branches are tried in order; only the last sends a ShareRequest, the others call
                // onTimeSelected instead.
                when {

                    // A position with a duration, so pick that one

                    value.currentPosR is VideoProgress.Position && value.currentPosR !is VideoProgress.Unknown -> {

                        // The duration is read as milliseconds, so 90000 becomes 1m 30s.
                        onTimeSelected(
                            (value.currentPosR as VideoProgress.Position).duration.milliseconds
                        )
                    }

                    // A bounded range with a positive value, so share at that value

                    value.currentPosR is VideoProgress.Range.Bounded &&
                        (value.currentPosR as VideoProgress.Range.Bounded).value > 0 -> {

                        // A bounded value of 0 or less falls through to sharing without a time.
                        onTimeSelected(
                            (value.currentPosR as VideoProgress.Range.Bounded).value
                                .milliseconds
                        )
                    }

                    // Anything else, so the default scenario, share without a time

                    else -> controller.sendEvent(ShareRequest(null))
                }
            }
        }
    }
}
