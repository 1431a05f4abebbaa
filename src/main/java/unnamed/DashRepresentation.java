/*
 * Describes one stream representation: a track format, a non-empty list of URL segments,
 * descriptor lists and timing taken from a gu8 segment base. The base constructor derives the
 * initialization range and presentation offset from the segment base. MultiSegmentRepresentation
 * acts as its own Index and forwards each lookup to its gu8.a base. SingleSegmentRepresentation
 * builds an optional initialization range from a gu8.e base and supplies a q99 index only when
 * that range is absent.
 */
package unnamed;

import android.net.Uri;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DashRepresentation {
    public final TrackFormat format;
    public final TrackList<UrlSegment> segments;
    public final List<Descriptor> presentationTimeOffset;
    public final List<Descriptor> representationDuration;
    public final List<Descriptor> representationCache;
    public final c48 initializationRange;
    public final long presentationTimeOffsetUs;

    public abstract String getBaseUrl();

    public abstract Index getIndex();

    public abstract c48 getInitializationUri();

    /**
     * Checks.b must see a non-empty list. A null timeOffsets becomes an empty list and other
     * values are wrapped unmodifiable. durations and cache are stored as given.
     */
    public DashRepresentation(TrackFormat format, List list, gu8 segmentBase, List timeOffsets, List durations, List cache) {
        Checks.b(!list.isEmpty());
        this.format = format;
        this.segments = TrackList.l(list);
        this.presentationTimeOffset = timeOffsets == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(timeOffsets);
        this.representationDuration = durations;
        this.representationCache = cache;
        // segmentBase.a receives this before any subclass constructor body has run, so subclass
        // fields still hold their defaults while it executes.
        this.initializationRange = segmentBase.a(this);
        // The offset is derived from segmentBase.c and segmentBase.b with the factor 1000000 and
        // downward rounding.
        this.presentationTimeOffsetUs = AudioUtil.X(segmentBase.c, 1000000L, segmentBase.b, RoundingMode.DOWN);
    }

    public DashRepresentation() {
        throw null;
    }

    /**
     * Serves as its own Index: every lookup forwards to the gu8.a segment base it was built with,
     * and it has no initialization URI or base URL.
     */
    public static final class MultiSegmentRepresentation extends DashRepresentation implements Index {
        public final gu8.a segmentIndexWrapper;

        public MultiSegmentRepresentation(TrackFormat format, TrackList urls, gu8.a segmentBase, ArrayList timeOffsets, List durations, List cache) {
            super(format, urls, segmentBase, timeOffsets, durations, cache);
            this.segmentIndexWrapper = segmentBase;
        }

        @Override
        public final Index getIndex() {
            return this;
        }

        @Override
        public final c48 getInitializationUri() {
            return null;
        }

        @Override
        public final String getBaseUrl() {
            return null;
        }

        @Override
        public final long c(long position, long durationUs) {
            return this.segmentIndexWrapper.e(position, durationUs);
        }

        @Override
        public final long d(long timeUs, long durationUs) {
            return this.segmentIndexWrapper.c(timeUs, durationUs);
        }

        /**
         * Returns the sentinel -9223372036854775807 whenever segmentBase.f is set. Otherwise it
         * adds the result of b to the result of c to get segmentEnd, then returns g(segmentEnd)
         * plus e(segmentEnd, positionUs) minus i. For example, if c gives 5 and b gives 3,
         * segmentEnd is 8 and the result is g(8) + e(8, positionUs) - i.
         */
        @Override
        public final long e(long positionUs, long periodDurationUs) {
            gu8.a segmentBase = this.segmentIndexWrapper;
            if (segmentBase.f != null) {
                return -9223372036854775807L;
            }
            long firstSegment = segmentBase.c(positionUs, periodDurationUs);
            long segmentEnd = segmentBase.b(positionUs, periodDurationUs) + firstSegment;
            long segmentStart = segmentBase.g(segmentEnd);
            return segmentBase.e(segmentEnd, positionUs) + segmentStart - segmentBase.i;
        }

        @Override
        public final c48 f(long segmentIndex) {
            return this.segmentIndexWrapper.h(this, segmentIndex);
        }

        @Override
        public final long g(long timeUs, long durationUs) {
            return this.segmentIndexWrapper.f(timeUs, durationUs);
        }

        @Override
        public final boolean h() {
            return this.segmentIndexWrapper.i();
        }

        @Override
        public final long i() {
            return this.segmentIndexWrapper.d;
        }

        @Override
        public final long j(long timeUs) {
            return this.segmentIndexWrapper.d(timeUs);
        }

        @Override
        public final long k(long segmentIndex, long periodDurationUs) {
            return this.segmentIndexWrapper.b(segmentIndex, periodDurationUs);
        }

        @Override
        public final long b(long timeUs) {
            return this.segmentIndexWrapper.g(timeUs);
        }
    }

    /**
     * Has no base URL. getIndex returns the q99 index only when no initialization range was built,
     * and null otherwise.
     */
    public static final class SingleSegmentRepresentation extends DashRepresentation {
        public final q99 segmentIndex;
        public final c48 initializationUri;

        public SingleSegmentRepresentation(TrackFormat format, TrackList urls, gu8.e segmentBase, ArrayList timeOffsets, List durations, List cache) {
            super(format, urls, segmentBase, timeOffsets, durations, cache);
            // A positive length segmentBase.e gives an initialization range starting at
            // segmentBase.d. A zero or negative length leaves it null.
            long initLength = segmentBase.e;
            if (initLength <= 0) {
                this.initializationUri = null;
            } else {
                this.initializationUri = new c48(null, segmentBase.d, initLength);
            }
            // The fallback index wraps a c48 built from null, 0 and -1.
            this.segmentIndex = (this.initializationUri == null) ? new q99(new c48((String) null, 0L, -1L)) : null;
            Uri.parse(((UrlSegment) urls.get(0)).a);
        }

        @Override
        public final Index getIndex() {
            return this.segmentIndex;
        }

        @Override
        public final c48 getInitializationUri() {
            return this.initializationUri;
        }

        @Override
        public final String getBaseUrl() {
            return null;
        }
    }
}
