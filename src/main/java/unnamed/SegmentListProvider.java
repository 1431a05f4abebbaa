/*
 * Wraps another SegmentLoader. When the cursor's groupIndex is non-negative, it combines the
 * wrapped loader's frames with a hierarchy collected from the cursor at that group; otherwise it
 * returns the frames unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SegmentListProvider implements SegmentLoader {
    public final SegmentLoader source;

    public final SlotCursor segmentSource;

    public SegmentListProvider(SegmentLoader source, SlotCursor segmentSource) {
        this.source = source;
        this.segmentSource = segmentSource;
    }

    @Override
    public final List<ComposeStackFrame> loadSegments(Integer timeLimit) {
        // The wrapped loader is always called with null, so timeLimit reaches only the collected
        // hierarchy.
        final List<ComposeStackFrame> generators = source.loadSegments(null);
        int limit = segmentSource.groupIndex;
        // A negative index leaves the list as it is
        if (limit < 0) {
            return generators;
        }
        // The collected hierarchy is passed first and the loaded frames second.
        return CollectionUtils.concat(
            (Collection) SpanListKt.collectHierarchy(
                segmentSource, timeLimit,
            limit,
                segmentSource.sourceAt(segmentSource.groups, limit) ), (Iterable) generators
        );
    }
}
