/*
 * Builds a SubscriptionFlow from the subscriber-count flow and the given scope. It collects that
 * flow through collectWhenStarted at Lifecycle.State.STARTED, using the held lifecycle state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class FlowLaunchWhenSubscribed(
    private val subscriptionCountFlow: SubscriberCountFlow,
    private val context: LifecycleState,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        SubscriptionFlow(subscriptionCountFlow, scope)
            .flow
            .collectWhenStarted(Lifecycle.State.STARTED, context)
    }
}
