/*
 * Immutable time span over a list of items. endTime is start plus duration, for example 1000 + 500
 * = 1500, or the unknown marker when either input equals that marker.
 */
package unnamed;

import java.util.List;

public final class TimeRange2 {

    public final TrackList<TimeItem> items;

    public final long startTime;

    public final long endTime;

    public final long duration;

    public TimeRange2(List<TimeItem> timeItems, long startTime, long duration) {
        this.items = TrackList.copyOf(timeItems);
        this.startTime = startTime;
        this.duration = duration;

        boolean startUnknown = startTime == -9223372036854775807L;
        boolean durationUnknown = duration == -9223372036854775807L;

        if (startUnknown || durationUnknown) {
            this.endTime = -9223372036854775807L;
        } else {
            this.endTime = startTime + duration;
        }
    }
}
