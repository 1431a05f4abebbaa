/*
 * Seek map built from two parallel arrays and interpolated linearly between neighbouring entries.
 * `getSeekPoints` searches the `positions` array with a time in milliseconds and interpolates a
 * value from `timesUs`. `getTimeUs` searches `timesUs` with a position and returns the
 * interpolated `positions` value converted to microseconds. Both arrays must be the same length
 * and sorted for the floor search.
 */
package unnamed;

import android.util.Pair;

public final class SegmentSeekMap implements MediaSeeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public SegmentSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When the given duration equals this sentinel, the last entry of `positions` converted
        // from milliseconds stands in for it.
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(positions[positions.length - 1]) : durationUs;
    }

    public static Pair<Long, Long> interpolateSeekPoints(long x, long[] xs, long[] ys) {
        // The entry found is the one at or below `x`. If it is the last entry, that entry is
        // returned unchanged rather than `x`.
        int index = MediaUtil.binarySearchFloor(xs, x, true);
        long x1 = xs[index];
        long y1 = ys[index];
        int next = index + 1;
        if (next == xs.length) {
            return Pair.create(Long.valueOf(x1), Long.valueOf(y1));
        }
        long x2 = xs[next];
        // Equal neighbouring keys give fraction 0, avoiding a division by zero. Example: xs {0,
        // 1000}, ys {0, 5000}, x 250 gives fraction 0.25 and y 1250.
        double fraction = x2 == x1 ? 0.0d : ((double) x - x1) / (x2 - x1);
        long y2 = ys[next];
        return Pair.create(Long.valueOf(x), Long.valueOf(((long) (fraction * (y2 - y1))) + y1));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final MediaSeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to 0 through the duration, converted to milliseconds and
        // interpolated. The point's time is converted back to microseconds, and the same point
        // serves as both seek points.
        Pair<Long, Long> pair = interpolateSeekPoints(MediaUtil.usToMs(MediaUtil.constrain(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        PlaybackPosition playbackPosition = new PlaybackPosition(MediaUtil.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        return new MediaSeekMap.SeekPoints(playbackPosition, playbackPosition);
    }

    @Override
    public final long getTimeUs(long position) {
        return MediaUtil.msToUs(((Long) interpolateSeekPoints(position, this.timesUs, this.positions).second).longValue());
    }

    @Override
    public final long getStartTimeUs() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
