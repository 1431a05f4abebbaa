/*
 * Builds one list of stack frames. It can first move the tree's offset to a node, then collects
 * the hierarchy from the tree's start offset. It then loads segments for the group offset of the
 * first collected frame and appends them after the hierarchy.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SortedItemsSupplier implements Function0 {
    public final SpanNode node;

    public final SpanTree tree;
    public final SegmentLoader loader;

    public SortedItemsSupplier(SpanNode spanNode, SpanTree spanTree, SegmentLoader segmentLoader) {
        this.node = spanNode;
        this.tree = spanTree;
        this.loader = segmentLoader;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        SpanNode node = this.node;
        SpanTree tree = this.tree;
        // When a node is given, the tree offset becomes the node's offset relative to startOffset.
        // A null node leaves the offset unchanged.
        if (node != null) {
            tree.setOffset(tree.offsetOf(node) - tree.startOffset);
        }
        List list = SpanListKt.collectHierarchy(tree, null, tree.startOffset, null);
        ComposeStackFrame frame = (ComposeStackFrame) CollectionUtils.firstOrNull(list);
        Integer groupOffset;
        if (frame != null) {
            groupOffset = frame.groupOffset;
        } else {
            groupOffset = null;
        }
        // loadSegments receives null when the hierarchy is empty.
        List segments = this.loader.loadSegments(groupOffset);
        // The list is rebuilt only when there is a group offset and the loaded list is not empty.
        // The new list is the anchor frame followed by every loaded segment, including the first
        // one. A null first segment makes the getClass() call throw.
        if (groupOffset != null && !segments.isEmpty()) {
            ComposeStackFrame head = (ComposeStackFrame) CollectionUtils.first(segments);
            List rest = CollectionUtils.toList((Iterable) segments);
            head.getClass();
            // Puts a frame anchored at the group offset in front of the loaded segments.
            segments = CollectionUtils.plus((Collection) ListBuilders.listOf(new ComposeStackFrame(null, groupOffset)), (Iterable) rest);
        }
        // The hierarchy frames come first, then the segments.
        return CollectionUtils.plus((Collection) list, (Iterable) segments);
    }
}
