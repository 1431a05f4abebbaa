/*
 * Maps a time to subtitle cues through two parallel lists: timesUs holds the event times and
 * cuesByIndex holds the cue list that applies from each time on. The binary searches need timesUs
 * in ascending order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CueTimeline2 implements LineLayoutInfo {
    /**
     * cuesByIndex.get(i) belongs to timesUs.get(i), so both lists need the same length.
     */
    public final ArrayList cuesByIndex;
    public final ArrayList timesUs;

    public CueTimeline2(ArrayList cuesByIndex, ArrayList timesUs) {
        this.cuesByIndex = cuesByIndex;
        this.timesUs = timesUs;
    }

    @Override
    public final int getLineIndex(long j) {
        Long value = Long.valueOf(j);
        int level = EmptyBytes.level;
        ArrayList arrayList = this.timesUs;
        int binarySearch = Collections.binarySearch(arrayList, value);
        if (binarySearch < 0) {
            // On a miss, binarySearch returns -(insertion point)-1, and flipping all bits recovers
            // the insertion point.
            binarySearch ^= -1;
        } else {
            int size = arrayList.size();
            // With equal times, a hit can land on any of them, so this steps forward past every
            // equal entry.
            do {
                binarySearch++;
                if (binarySearch >= size || ((Comparable) arrayList.get(binarySearch)).compareTo(value) != 0) {
                    break;
                }
            } while (binarySearch >= 0);
        }
        if (binarySearch < this.timesUs.size()) {
            return binarySearch;
        }
        return -1;
    }

    @Override
    public final long getLineStart(int i) {
        // The two checks reject any index outside 0 to size-1.
        PreconditionChecks.checkArgument(i >= 0);
        ArrayList arrayList = this.timesUs;
        PreconditionChecks.checkArgument(i < arrayList.size());
        return ((Long) arrayList.get(i)).longValue();
    }

    @Override
    public final List<SubtitleCue> getBoxes(long j) {
        int index = EmptyBytes.floorIndex(this.timesUs, Long.valueOf(j), false);
        // An index of -1 means no entry was found, and the shared empty list is returned.
        return index == -1 ? Collections.EMPTY_LIST : (List) this.cuesByIndex.get(index);
    }

    @Override
    public final int getLineCount() {
        return this.timesUs.size();
    }
}
