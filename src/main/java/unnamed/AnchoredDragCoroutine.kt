/*
 * Starts an anchored drag toward a target by wrapping this state in a LazyAction and passing the
 * pair it yields, with the caller's block, to anchoredDragBody.
 */
package unnamed

import androidx.compose.material3.internal.a

internal suspend fun AnchoredDraggableState<Any>.anchoredDrag(
    target: Any,
    anchoredDragBlock: suspend AnchoredDraggableScope.(initialValue: FloatValueMapper<Any>, anchor: Any) -> Unit
) {
    i(target)

    val targetBounds = LazyAction(0, this)

    a.a(targetBounds) { pair ->
        anchoredDragBody(anchoredDragBlock, this@anchoredDrag, pair)
    }
}
