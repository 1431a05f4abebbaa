/*
 * Immutable map from IndexSpace to IndexSelection, backed by a persistent map, with value equality
 * and hashing. Each IndexSelection pairs a space with a list of chosen indices. One constructor
 * selects every index from 0 to size minus 1. The other copies a given list after checking its
 * bounds against the space.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexSelectionMap implements Restorable {
    /**
     * Shared instance built on the empty persistent node.
     */
    public static final IndexSelectionMap EMPTY = new IndexSelectionMap(PersistentNode.EMPTY);
    public final PersistentMap<IndexSpace, IndexSelection> selections;

    public IndexSelectionMap(PersistentNode persistentNode) {
        this.selections = PersistentMap.fromNode(persistentNode);
    }

    public static final class IndexSelection implements Restorable {
        public static final TrackSelectionBundleCreator HELPER = new TrackSelectionBundleCreator();
        public final IndexSpace range;
        public final TrackList<Integer> indices;

        /**
         * Selects every index in order, so a space of size 3 gives [0, 1, 2]; a size of 0 or less
         * gives an empty list.
         */
        public IndexSelection(IndexSpace space) {
            this.range = space;
            TrackList.Builder builder = new TrackList.Builder<>();
            int i = 0;
            int i2 = space.size;
            if (0 < i2) {
                do {
                    builder.add(Integer.valueOf(i));
                    i++;
                } while (i < i2);
            }
            this.indices = builder.build();
        }

        public IndexSelection(IndexSpace space, List<Integer> list) {
            // Only the minimum and maximum are checked, so order and duplicates are kept. For size
            // 3, [2, 0, 2] is accepted and [3] throws IndexOutOfBoundsException; an empty list is
            // always accepted.
            if (!list.isEmpty() && (Collections.min(list).intValue() < 0 || Collections.max(list).intValue() >= space.size)) {
                throw new IndexOutOfBoundsException();
            }
            this.range = space;
            this.indices = TrackList.copyOf(list);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality needs the exact same class and equal range and indices, matching the hash
            // below, which combines the same two fields.
            if (obj != null && IndexSelection.class == obj.getClass()) {
                IndexSelection other = (IndexSelection) obj;
                if (this.range.equals(other.range) && this.indices.equals(other.indices)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.indices.hashCode() * 31 + this.range.hashCode();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IndexSelectionMap.class == obj.getClass()) {
            PersistentMap<IndexSpace, IndexSelection> otherSelections = ((IndexSelectionMap) obj).selections;
            PersistentMap<IndexSpace, IndexSelection> ownSelections = this.selections;
            ownSelections.getClass();
            return Equality.areEqual(otherSelections, ownSelections);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.selections.hashCode();
    }
}
