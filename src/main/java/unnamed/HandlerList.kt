/*
 * Passes each item in the vector, up to its current size, to HandlerRunner.run with a new
 * ScopeImpl built from the given bounds.
 */
package unnamed

class HandlerList() : BoundsHandler {
    val handlers = MutableVector(arrayOfNulls<HandlerItem>(16))

    override suspend fun handle(bounds: Bounds) {
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            val item = content[i] as HandlerItem
            HandlerRunner.run(item, ScopeImpl(bounds))
        }
    }
}
