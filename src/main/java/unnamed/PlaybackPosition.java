/*
 * Immutable pair of a timeUs value and a position, with value equality on both fields; ZERO is a
 * shared instance with both set to 0.
 */
package unnamed;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * Arguments come time first, then position, which is the reverse of the order the fields are
     * declared in.
     */
    public PlaybackPosition(long j, long j2) {
        this.timeUs = j;
        this.position = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        return this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position;
    }

    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only in their
        // high bits hash alike while equals still tells them apart; for example, timeUs 2 and
        // position 5 give 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(60);
        sb.append("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return BuilderUtil.finish(this.position, "]", sb);
    }
}
