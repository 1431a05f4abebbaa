package unnamed;

import java.util.List;

/**
 * Passes the group and track indices to s70. It overrides d and j to return 0, l to return null,
 * and o to do nothing, so o's position, buffer and queue arguments are ignored.
 */
public final class FixedTrackSelection3 extends s70 {

    public FixedTrackSelection3(bea group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final Object l() {
        return null;
    }

    @Override
    public final void o(long playbackPositionUs, long bufferedDurationUs,
                        long availableDurationUs, List<? extends tp5> queue, up5[] mediaChunkIterators) {
    }
}
