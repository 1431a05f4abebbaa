/*
 * Finds the byte offset for a target time by narrowing a floor/ceiling byte range with repeated
 * interpolated guesses. prepareSeek must run first: it builds the TimestampSearchState from the
 * seek map's bounds, and seekInternal fails its null check without one. Each seekInternal call
 * either skips ahead a short way and asks the TimestampSeeker to classify what it reads, or stores
 * a byte position in the PositionHolder2 and returns 1 so the caller can reposition and call
 * again. The state carries progress across these calls. It is cleared, and the seeker released,
 * when the range gets small enough, the seeker finds the target, or it reports type -3.
 */
package unnamed;

import java.io.IOException;

public abstract class BinarySearchSeeker {
    public final BinarySeekMap seekMap;
    /**
     * Once ceiling minus floor byte position is at most this many bytes, the search stops and
     * settles on the floor.
     */
    public final int minSearchRange;
    public final TimestampSeeker seeker;
    public TimestampSearchState searchState;

    /**
     * The five longs go to BinarySeekMap in order as durationUs, startPosition, startTimeUs,
     * endTimeUs and endPosition.
     */
    public BinarySearchSeeker(final TimestampConverter timestampConverter, final TimestampSeeker timestampSeeker, final long n, final long n2, final long n3, final long n4, final long n5, final int n6) {
        this.seekMap = new BinarySeekMap(timestampConverter, n, n2, n3, n4, n5);
        this.seeker = timestampSeeker;
        this.minSearchRange = n6;
    }

    /**
     * Returns 0 when the input is already at n, so reading can go on in place. Otherwise it writes
     * n into the holder and returns 1, meaning the caller must seek there first.
     */
    public static int resolveSeekPosition(final ExtractorInput ExtractorInput, final long n, final PositionHolder2 PositionHolder2) {
        if (n == ExtractorInput.getPosition()) {
            return 0;
        }
        PositionHolder2.position = n;
        return 1;
    }

    /**
     * Loops while each guess lies within 262144 bytes ahead of the input. A guess outside that
     * window, or any finished search, leaves through resolveSeekPosition.
     */
    public final int seekInternal(final ExtractorInput ExtractorInput, final PositionHolder2 PositionHolder2) throws IOException {
        long nextSearchPosition;
        TimestampSeeker seeker;
        while (true) {
            final TimestampSearchState searchState = this.searchState;
            PreconditionChecks.checkNotNull(searchState);
            final long floorPosition = searchState.floorBytePosition;
            final long ceilingPosition = searchState.ceilingBytePosition;
            nextSearchPosition = searchState.nextSearchBytePosition;
            seeker = this.seeker;
            // Example: floor 1000 and ceiling 1500 with minSearchRange 512 gives a gap of 500 ≤
            // 512, so the search ends at byte 1000.
            if (ceilingPosition - floorPosition <= this.minSearchRange) {
                this.searchState = null;
                seeker.release();
                return resolveSeekPosition(ExtractorInput, floorPosition, PositionHolder2);
            }
            // A negative n means the guess lies behind the input, and skipping cannot move
            // backwards.
            final long n = nextSearchPosition - ExtractorInput.getPosition();
            // Too far to skip: let the caller reposition the input.
            if (n < 0L || n > 262144L) {
                return resolveSeekPosition(ExtractorInput, nextSearchPosition, PositionHolder2);
            }
            ExtractorInput.skipFully((int) n);
            // Resetting the peek position makes the seeker peek from the newly skipped-to offset.
            ExtractorInput.resetPeekPosition();
            final SeekResult searchAt = seeker.searchAt(ExtractorInput, searchState.targetTimeUs);
            final int type = searchAt.type;
            final long timeUs = searchAt.timeUs;
            final long position = searchAt.position;
            // Type -3 is the type of SeekResult.NONE. The input was just skipped to
            // nextSearchPosition, so resolving that position normally returns 0.
            if (type == -3) {
                break;
            }
            if (type != -2) {
                if (type != -1) {
                    // Type 0 means the seeker reports the target at position. A nearby forward
                    // position is reached by skipping, and any other is left to the caller through
                    // the holder.
                    if (type == 0) {
                        final long n2 = position - ExtractorInput.getPosition();
                        if (n2 >= 0L && n2 <= 262144L) {
                            ExtractorInput.skipFully((int) n2);
                        }
                        this.searchState = null;
                        seeker.release();
                        return resolveSeekPosition(ExtractorInput, position, PositionHolder2);
                    }
                    // Only -3, -2, -1 and 0 are handled; any other type fails the assertion.
                    Assertions.fail("Invalid case");
                    return 0;
                }
                // Target lies before the searched position: narrow the ceiling.
                searchState.ceilingTimeUs = timeUs;
                searchState.ceilingBytePosition = position;
                // The next guess is interpolated between the unchanged floor and the new ceiling.
                searchState.nextSearchBytePosition = TimestampSearchState.calculateNextSearchBytePosition(searchState.targetTimeUs, searchState.floorTimeUs, timeUs, searchState.floorBytePosition, position, searchState.approxBytesPerFrame);
                continue;
            }
            // Target lies after the searched position: raise the floor.
            searchState.floorTimeUs = timeUs;
            searchState.floorBytePosition = position;
            // The next guess is interpolated between the new floor and the unchanged ceiling.
            searchState.nextSearchBytePosition = TimestampSearchState.calculateNextSearchBytePosition(searchState.targetTimeUs, timeUs, searchState.ceilingTimeUs, position, searchState.ceilingBytePosition, searchState.approxBytesPerFrame);
        }
        this.searchState = null;
        seeker.release();
        return resolveSeekPosition(ExtractorInput, nextSearchPosition, PositionHolder2);
    }

    /**
     * Calling again with the same seek time keeps the current state, so a search already under way
     * is not restarted.
     */
    public final void prepareSeek(final long n) {
        final TimestampSearchState searchState = this.searchState;
        if (searchState != null && searchState.seekTimeUs == n) {
            return;
        }
        final BinarySeekMap seekMap = this.seekMap;
        // The converter maps the requested time to the time being searched for. The remaining four
        // arguments are the seek map's startPosition, startTimeUs, endTimeUs and endPosition, in
        // that order.
        this.searchState = new TimestampSearchState(n, seekMap.converter.convert(n), seekMap.startPosition, seekMap.startTimeUs, seekMap.endTimeUs, seekMap.endPosition);
    }

    /**
     * searchAt classifies the data at the current input position against a target time; release is
     * called once a search ends.
     */
    public interface TimestampSeeker
    {
        void release();
        SeekResult searchAt(ExtractorInput p0, long p1) throws IOException;
    }

    /**
     * Mutable bounds of one search; seekInternal narrows the floor or ceiling fields after each
     * seeker result.
     */
    public static final class TimestampSearchState
    {
        public final long seekTimeUs;
        public final long targetTimeUs;
        public final long approxBytesPerFrame;
        public long floorTimeUs;
        public long ceilingTimeUs;
        public long floorBytePosition;
        public long ceilingBytePosition;
        public long nextSearchBytePosition;

        /**
         * The floor time starts at 0, and the first guess is computed from these initial bounds.
         */
        public TimestampSearchState(final long seekTimeUs, final long targetTimeUs, final long ceilingTimeUs, final long floorBytePosition, final long ceilingBytePosition, final long approxBytesPerFrame) {
            this.seekTimeUs = seekTimeUs;
            this.targetTimeUs = targetTimeUs;
            this.floorTimeUs = 0L;
            this.ceilingTimeUs = ceilingTimeUs;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
            this.nextSearchBytePosition = calculateNextSearchBytePosition(targetTimeUs, 0L, ceilingTimeUs, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        }

        // Interpolates the byte position of the target time and backs off slightly before it.
        public static long calculateNextSearchBytePosition(final long targetTimeUs, final long floorTimeUs, final long ceilingTimeUs, final long floorBytePosition, final long ceilingBytePosition, final long approxBytesPerFrame) {
            // When the byte range or the time range is down to one unit or less, there is nothing
            // to interpolate, so the floor is returned.
            if (floorBytePosition + 1L >= ceilingBytePosition || floorTimeUs + 1L >= ceilingTimeUs) {
                return floorBytePosition;
            }
            // Example: target 5000, floor time 0, ceiling time 10000, floor byte 0 and ceiling
            // byte 100000 give 10 bytes per microsecond, so offset = 50000. The ratio is computed
            // in float.
            final long offset = (long) ((targetTimeUs - floorTimeUs) * ((float) (ceilingBytePosition - floorBytePosition) / (ceilingTimeUs - floorTimeUs)));
            // Continuing the example with approxBytesPerFrame 1000: 50000 + 0 - 1000 - 2500 =
            // 46500. The result is clamped to the floor byte position up to ceiling byte position
            // - 1.
            return EmptyBytes.constrainValue(offset + floorBytePosition - approxBytesPerFrame - offset / 20L, floorBytePosition, ceilingBytePosition - 1L);
        }
    }

    /**
     * Returns the time unchanged, so the target time equals the seek time.
     */
    public static final class IdentityTimestampConverter implements TimestampConverter
    {
        @Override
        public final long convert(final long n) {
            return n;
        }
    }

    /**
     * Reports itself as seekable for every time and provides the bounds that prepareSeek copies
     * into each new search.
     */
    public static final class BinarySeekMap implements SeekMap2
    {
        public final TimestampConverter converter;
        public final long durationUs;
        public final long startPosition;
        public final long startTimeUs;
        public final long endTimeUs;
        public final long endPosition;

        public BinarySeekMap(final TimestampConverter converter, final long durationUs, final long startPosition, final long startTimeUs, final long endTimeUs, final long endPosition) {
            this.converter = converter;
            this.durationUs = durationUs;
            this.startPosition = startPosition;
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
            this.endPosition = endPosition;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }

        @Override
        public final SeekPoints getSeekPoints(final long n) {
            final long convert = this.converter.convert(n);
            final long startPosition = this.startPosition;
            final long startTimeUs = this.startTimeUs;
            final long endTimeUs = this.endTimeUs;
            final long endPosition = this.endPosition;
            // The single estimate is computed with floor time 0 and serves as both seek points.
            final PlaybackPosition seekPoint = new PlaybackPosition(n, TimestampSearchState.calculateNextSearchBytePosition(convert, 0L, startPosition, startTimeUs, endTimeUs, endPosition));
            return new SeekMap2.SeekPoints(seekPoint, seekPoint);
        }

        @Override
        public final long getDurationUs() {
            return this.durationUs;
        }
    }

    public interface TimestampConverter
    {
        long convert(long p0);
    }

    public static final class SeekResult
    {
        public static final SeekResult NONE;
        public final int type;
        public final long timeUs;
        public final long position;

        public SeekResult(final int type, final long timeUs, final long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        static {
            // Type -3 makes seekInternal end the search; -1 stands in for a position that is not
            // set.
            NONE = new SeekResult(-3, -9223372036854775807L, -1L);
        }
    }
}
