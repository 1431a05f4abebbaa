/*
 * A loadable media period: it is prepared through a callback, then selects tracks, seeks, discards
 * buffer and reports buffered positions in microseconds.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriod
extends SequenceableLoader {
    public void discardBuffer(long positionUs, boolean flag);

    public void maybeThrowPrepareError() throws IOException;

    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    public long getBufferedPositionUs();

    public long seekToUs(long positionUs);

    public void prepare(Callback2 callback, long positionUs);

    public TrackGroupArray getTrackGroups();

    public long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);

    /**
     * The callback given to prepare; onPrepared receives the period once preparation completes.
     */
    public static interface Callback2
    extends SequenceableLoader.Callback<MediaPeriod> {
        public void onPrepared(MediaPeriod mediaPeriod);
    }
}
