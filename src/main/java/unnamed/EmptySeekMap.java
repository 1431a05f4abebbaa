/*
 * Seek index that reports a duration of zero and an average bitrate of zero.
 */
package unnamed;

public final class EmptySeekMap implements SeekIndex {
    @Override
    public final long timeUsAt(long j2) {
        throw null;
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        throw null;
    }

    @Override
    public final SeekMapping.SeekPoints getSeekPoints(long j2) {
        throw null;
    }

    @Override
    public final long getDataEndPosition() {
        throw null;
    }

    @Override
    public final int getAverageBitrate() {
        return 0;
    }
}
