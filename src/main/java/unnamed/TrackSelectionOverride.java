/*
 * Immutable pairing of a track group with a list of indices into it, compared by value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;
    public final bea trackGroup;
    public final ch4<Integer> trackIndices;

    static {
        // Reads a static field of vua; the value itself is not used
        int unusedValue = vua.a_4;
        // Base-36 keys of 0 and 1 are the strings "0" and "1".
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
    }

    public TrackSelectionOverride(bea trackGroup, List<Integer> list2) {
        // Every index must lie in [0, trackGroup.a). With a = 3, [0, 2] passes while [3] or [-1]
        // throws; an empty list always passes.
        if (!list2.isEmpty() && (Collections.min(list2).intValue() < 0 || Collections.max(list2).intValue() >= trackGroup.a)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ch4.l(list2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            final Class cls = object.getClass();
            // Exact class comparison, so only another TrackSelectionOverride can be equal.
            if (TrackSelectionOverride.class == cls) {
                final TrackSelectionOverride other = (TrackSelectionOverride) object;
                if (this.trackGroup.equals(other.trackGroup) && this.trackIndices.equals(other.trackIndices)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.trackGroup.hashCode();
        // Hash is 31 times the indices hash plus the group hash; both parts also decide equals, so
        // equal objects hash alike.
        return this.trackIndices.hashCode() * 31 + hashCode;
    }
}
