/*
 * Produces the channel flow's channel in the given scope, then emits all its elements to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChannelFlowCollector(
    collector: FlowCollector<Any?>,
    channelFlow: ChannelFlow<Any?>,
    scope: CoroutineScope
) {
    val channel = channelFlow.produceImpl(scope)
    collector.emitAll(channel)
}
