/*
 * Emits an unfocus interaction paired with the given focus on the node's interaction source, and
 * does nothing when the node has no source.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.FocusInteraction
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.focusClickCoroutine(
    node: AbstractClickableNode,
    focus: FocusInteraction.Focus
) {
    node.interactionSource?.emit(FocusInteraction.Unfocus(focus))
}
