/*
 * Keeps timed cue entries in a list ordered by start time and answers queries about which are
 * active at a given time. addCue inserts in start order, removeOldEvents trims entries already
 * over, and getPreviousCueChangeTime, getCues and getAdjustedSeekPositionUs scan from the front,
 * relying on that order to stop at the first entry that starts later. Active entries returned by
 * getCues are reordered by a combined comparator before their items are flattened into one list.
 */
package unnamed;

import java.util.ArrayList;

public final class EventTimeline implements TimelineSource {
    /**
     * Built once from two keyed orders, primary then secondary; getCues sorts the active entries
     * with it.
     */
    public static final CombinedComparator PRIORITY_ORDER;
    /**
     * Sorted by ascending startTime; entries with equal starts keep insertion order because addCue
     * places a new one after all equal starts.
     */
    public final ArrayList<TimeRange2> events = new ArrayList<>();

    static {
        PrimaryOrder primaryOrder = PrimaryOrder.INSTANCE;
        PrimaryKey primaryKey = new PrimaryKey(2);
        primaryOrder.getClass();
        KeyedOrder byPrimary = new KeyedOrder<>(primaryKey, primaryOrder);
        SecondaryOrder secondaryOrder = SecondaryOrder.INSTANCE;
        SecondaryKey secondaryKey = new SecondaryKey(2);
        secondaryOrder.getClass();
        KeyedOrder bySecondary = new KeyedOrder<>(secondaryKey, secondaryOrder);
        PRIORITY_ORDER = new CombinedComparator<>(byPrimary, bySecondary);
    }

    @Override
    public final void clear() {
        events.clear();
    }

    @Override
    public final boolean addCue(TimeRange2 event, long timeUs) {
        // Both start and duration must differ from the sentinel -9223372036854775807.
        Checks.checkArgument(event.startTime != -9223372036854775807L);
        Checks.checkArgument(event.duration != -9223372036854775807L);
        // Active means start <= timeUs < end; e.g. [100, 200) is active at 100 and 199 but not at
        // 200.
        boolean isActive = event.startTime <= timeUs && timeUs < event.endTime;
        // Scanning back from the end finds the last entry starting no later, so adding in start
        // order costs one step.
        for (int index = events.size() - 1; index >= 0; index--) {
            if (event.startTime >= events.get(index).startTime) {
                events.add(index + 1, event);
                return isActive;
            }
        }
        // No entry starts at or before this one, so it goes first.
        events.add(0, event);
        return isActive;
    }

    @Override
    public final void removeOldEvents(long timeUs) {
        int i = 0;
        while (i < events.size()) {
            long startTime = events.get(i).startTime;
            // Removes entries that both started and ended before timeUs; one ending exactly at
            // timeUs stays. The index steps back so the shifted next entry is not skipped, and the
            // loop stops at the first entry starting after timeUs.
            if (timeUs > startTime && timeUs > events.get(i).endTime) {
                events.remove(i);
                i--;
            } else if (timeUs < startTime) {
                return;
            }
            i++;
        }
    }

    @Override
    public final long getPreviousCueChangeTime(long timeUs) {
        if (events.isEmpty() || timeUs < events.get(0).startTime) {
            // Returns the sentinel when nothing has started by timeUs.
            return -9223372036854775807L;
        }
        // The result is the latest start or end at or before timeUs; e.g. entries [0,50) and
        // [40,100) at 60 give max(50, 40) = 50.
        long result = events.get(0).startTime;
        for (int i = 0; i < events.size(); i++) {
            long startTime = events.get(i).startTime;
            long endTime = events.get(i).endTime;
            if (endTime <= timeUs) {
                result = Math.max(result, endTime);
            } else if (startTime > timeUs) {
                return result;
            } else {
                result = Math.max(result, startTime);
            }
        }
        return result;
    }

    @Override
    public final TrackList<Cue> getCues(long timeUs) {
        if (events.isEmpty() || timeUs < events.get(0).startTime) {
            TrackList.EmptyIterator emptyIterator = TrackList.EMPTY_ITERATOR;
            // Before the first start there are no cues, so the shared empty list is returned.
            return RegularTrackList.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < events.size(); i++) {
            TimeRange2 event = events.get(i);
            // Collects entries active at timeUs and stops at the first entry that starts later.
            if (timeUs >= event.startTime && timeUs < event.endTime) {
                arrayList.add(event);
            }
            if (timeUs < event.startTime) {
                break;
            }
        }
        // Each active entry's items are appended in PRIORITY_ORDER, so one entry's items stay
        // together.
        RegularTrackList sorted = TrackList.sortedCopy(PRIORITY_ORDER, arrayList);
        TrackList.Builder builder = new TrackList.Builder<>();
        for (int i2 = 0; i2 < sorted.count; i2++) {
            builder.add(((TimeRange2) sorted.get(i2)).items);
        }
        return builder.build();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long timeUs) {
        // Finds the nearest boundary after timeUs: the smallest end among active entries, capped
        // by the next start; e.g. active [0,100) and a next start of 80 give 80 at time 50. With
        // no active entry the next start is returned, and Long.MIN_VALUE when neither exists.
        long result = -9223372036854775807L;
        for (int i = 0; i < events.size(); i++) {
            long startTime = events.get(i).startTime;
            long endTime = events.get(i).endTime;
            if (timeUs >= startTime) {
                if (timeUs < endTime) {
                    if (result == -9223372036854775807L) {
                        result = endTime;
                    } else {
                        result = Math.min(result, endTime);
                    }
                }
            } else if (result == -9223372036854775807L) {
                return startTime;
            } else {
                return Math.min(result, startTime);
            }
        }
        if (result != -9223372036854775807L) {
            return result;
        }
        return Long.MIN_VALUE;
    }
}
