/*
 * Combines four flows into one by passing their latest values, in array order, to a four-argument
 * transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Nothing is emitted until every flow has emitted once, and a new value from any flow
        // re-runs the transform.
        combine(flows.asList()) { transform(it[0], it[1], it[2], it[3]) }.collect(collector)
    }
}
