package unnamed

/**
 * Flow transformer that applies a running fold (scan) operation.
 *
 * The accumulator starts as null, which is emitted first; after that each upstream
 * element is folded into the accumulator and the result is emitted.
 *
 * @param source The upstream flow
 * @param operation The operation to apply to the current accumulator and each element
 */
class RunningFoldFlow(
    private val source: e58,
    private val operation: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Local to each collect call, so every collector starts again from null.
        var accumulator: Any? = null
        collector.emit(accumulator)

        source.collect { value ->
            accumulator = operation(accumulator, value)
            // For upstream a, b the emissions are null, op(null, a), then op(that result, b).
            collector.emit(accumulator)
        }
    }
}
