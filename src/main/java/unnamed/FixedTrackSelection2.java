package unnamed;

import java.util.List;

/**
 * A track selection that does not change: it reports index 0, reason 0 and no data, and
 * updateSelectedTrack ignores every input.
 */
public final class FixedTrackSelection2 extends BaseTrackSelection
{
    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelectedTrack(final long n, final long n2, final List list, final ChunkIterator[] array) {
    }

    public FixedTrackSelection2(final TrackGroup group, final int[] array) {
        super(group, array);
    }
}
