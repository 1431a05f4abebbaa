/*
 * Counts the entries of a track selection that are blacklisted at the current elapsed-realtime
 * instant and returns that count with the total length in a RemainingRange.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackStats {
    public static LoaderTypes.RemainingRange compute(TrackSelection trackSelection) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = trackSelection.length();
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            if (trackSelection.isBlacklisted(i4, elapsedRealtime)) {
                i3++;
            }
        }
        return new LoaderTypes.RemainingRange(1, 0, length, i3);
    }
}
