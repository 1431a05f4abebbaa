package unnamed;

import java.util.List;

/**
 * A group of {@linkplain Cue cues}.
 */
public final class CueGroup {

    /**
     * An empty {@code CueGroup}.
     */
    public static final CueGroup EMPTY =
            new CueGroup(
                    /* startTimeUs= */ 0,
                    ArrayTrackList.EMPTY);

    /**
     * Bundle keys are the base-36 strings of 0 and 1, which are "0" and "1".
     */
    public static final String FIELD_CUES = Integer.toString(0, 36);
    public static final String FIELD_START_TIME = Integer.toString(1, 36);

    /**
     * The cues of this group.
     */
    public final TrackList<Cue> cues;

    /**
     * The start time is stored in durationUs.
     */
    public CueGroup(long startTimeUs, List<Cue> simultaneousCues) {
        this.cues = TrackList.copyOf(simultaneousCues);
        this.durationUs = startTimeUs;
    }

    /**
     * Time given with the {@link #cues}, in microseconds.
     */
    public final long durationUs;
}
