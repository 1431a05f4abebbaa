/*
 * Walks span structures in three ways. collectHierarchy and collectAncestors climb from one group
 * through its parents, collecting a value and a key at each level. findMarkedOffset searches a
 * range depth-first for a marker group bound to a given ComposerRef.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanListKt {
    public static final List collectHierarchy(SpanTree spanTree, Integer location, int group, Integer parentGroup) {
        Object key = location;
        // A detached or empty tree returns EmptyList without creating any entries.
        if (!spanTree.detached && spanTree.size() != 0) {
            SpanCollector collector = new ListCollector(1);
            int parent;
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = spanTree.limit;
                if (parent < 0) {
                    parent = spanTree.findNext(spanTree.data, group);
                }
            }
            // Without a location, the first key is computed. For example, a total of 100, an
            // offset of 30 and a style offset of 5 give 75; a missing style map or entry adds 0.
            if (location == null) {
                int offset = spanTree.total - spanTree.getOffset(spanTree.data, spanTree.getIndex(group));
                SpanStyleMap styleMap = spanTree.styleMap;
                SpanStyleBase style;
                int styleOffset;
                if (styleMap != null && (style = (SpanStyle) styleMap.get(group)) != null) {
                    styleOffset = style.offset;
                } else {
                    styleOffset = 0;
                }
                location = offset + styleOffset;
                key = location;
            }
            // Stops once the parent chain reaches a negative index; each level after the first is
            // keyed by getKeyAt of the level below it.
            while (group >= 0) {
                collector.add(spanTree.getValueAt(group), key);
                key = spanTree.getKeyAt(group);
                if (parent >= 0) {
                    int next = spanTree.findNext(spanTree.data, parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) collector.list;
        }
        return EmptyList.INSTANCE;
    }

    public static final Integer findMarkedOffset(SpanArray spanArray, ComposerRef ref, int group, int end) {
        int[] data = spanArray.data;
        while (true) {
            ComposerImpl.Marker marker = null;
            if (group >= end) {
                return null;
            }
            // next skips the whole group using slot 3 of its five-int record, so this loop visits
            // siblings only.
            int next = data[group * 5 + 3] + group;
            if (spanArray.isStyled(group) && spanArray.getType(group) == 206 && Intrinsics.areEqual(spanArray.getPayload(data, group), SpanKeys.MARKER_KEY)) {
                Object value = spanArray.getValue(group, 0);
                if (value instanceof ComposerImpl.Marker) {
                    marker = (ComposerImpl.Marker) value;
                }
                if (marker != null && marker.ref == ref) {
                    return group;
                }
            }
            // Children occupy the range from just after the group up to next, and they are
            // searched recursively before moving on to the next sibling.
            if (spanArray.hasChildren(group)) {
                group++;
                Integer found = findMarkedOffset(spanArray, ref, group, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    public static final ArrayList collectAncestors(SpanArray spanArray, int group, Integer location) {
        Object key = location;
        SpanCollector collector = new ArrayCollector(spanArray);
        // Each ancestor is keyed by the entry of the child just below it, while the starting group
        // uses location. Example: group g with parent p adds g with location, then p with g's
        // entry.
        int parent = spanArray.getParent(group);
        SpanKey entry = spanArray.getEntry(group);
        while (group >= 0) {
            collector.add(spanArray.spanTable.getSpanAt(group), key);
            if (parent >= 0) {
                SpanKey parentEntry = spanArray.getEntry(parent);
                int grandParent = spanArray.getParent(parent);
                SpanKey previous = entry;
                entry = parentEntry;
                group = parent;
                parent = grandParent;
                key = previous;
                continue;
            }
            group = parent;
            key = entry;
        }
        return (ArrayList) collector.list;
    }
}
