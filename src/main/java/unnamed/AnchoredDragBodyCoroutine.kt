/*
 * Splits a mapper-and-anchor pair and runs the caller's drag block with both as its arguments.
 */
package unnamed

internal suspend fun anchoredDragBody(
    block: suspend AnchoredDraggableScope.(FloatValueMapper<Any>, Any) -> Unit,
    state: AnchoredDraggableState<Any>,
    pair: Pair2<FloatValueMapper<Any>, Any>
) {
    val (valueSupplier, anchor) = pair

    state.n.block(valueSupplier, anchor)
}
