/*
 * Looks up ModifierLocal values by walking the Compose modifier node tree upward, and also holds a
 * one-retry token helper and a bitmap config accessor. The lookup moves from the node's parent
 * toward the head of its own layout node's chain. It then goes on to each ancestor layout node's
 * chain from its tail, descending into the delegates of delegating nodes on the way. Visibility
 * errors are suppressed because the code calls internal Compose members such as LayoutNode, the
 * kind sets and pop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalArgumentException
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutNode

object ModifierLocalLookup {
    /**
     * Walks the ancestors of [node] and returns the nearest value provided for [local],
     * or the local's default value when no ancestor provides one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> findModifierLocal(node: ModifierLocalModifierNode, local: ModifierLocal<T>): T {
        val self = node as Modifier.Node
        if (!self.node.isAttached) {
            throwIllegalArgumentException("ModifierLocal accessed from an unattached node")
        }
        if (!self.node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        // Starts at the parent, so values the node provides itself are never returned.
        var current: Modifier.Node? = self.node.parent
        var layoutNode: LayoutNode? = node.requireLayoutNode()
        while (layoutNode != null) {
            // 0x20 is the kind mask of modifier local nodes
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x20) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        // Depth-first walk of this node and its delegates; the walk of this branch
                        // ends once pop yields null.
                        while (candidate != null) {
                            if (candidate is ModifierLocalModifierNode) {
                                if (candidate.providedValues.contains(local)) {
                                    return candidate.providedValues[local] as T
                                }
                            } else if ((candidate.kindSet and 0x20) != 0 && candidate is DelegatingNode) {
                                // A single matching delegate is followed directly. With more, all
                                // of them are pushed and popped last first, e.g. matching
                                // delegates A, B and C are visited as C, B, A.
                                var count = 0
                                var delegate = candidate.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x20) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = mutableVectorOf()
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            // Reached with no matching delegate, with two or more, or at a
                            // provider node that lacks the local.
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // The parent layout node's chain is walked from its tail toward its head.
            current = layoutNode?.nodes?.tail
        }
        // No ancestor provided the local, so the default factory runs on each such lookup.
        return local.defaultFactory()
    }

    /**
     * Runs [block] with a token; on a retryable failure it runs again with a freshly requested token.
     */
    suspend fun <T> withTokenRetry(provider: TokenProvider, block: suspend (String) -> T): T {
        // Retries only once. A TokenException whose reason is not in TokenErrors.retryable is
        // rethrown, and any failure of the second call propagates.
        return try {
            block(provider.token(false))
        } catch (e: TokenException) {
            if (!TokenErrors.retryable.contains(e.reason)) throw e
            block(provider.token(true))
        }
    }

    /**
     * RGBA_F16 stores each channel as a half-precision float, eight bytes per pixel.
     */
    fun highPrecisionConfig(): Bitmap.Config {
        return Bitmap.Config.RGBA_F16
    }
}
