/*
 * Describes how a DASH representation's media is split into segments, and maps between segment
 * numbers, microsecond times and segment URIs. Times are held in timescale ticks and turned into
 * microseconds as ticks × 1,000,000 / timescale. MultiSegmentBase holds the shared arithmetic,
 * built on getSegmentCount and getSegmentUrl. SegmentTemplate supplies these from URI templates
 * with a fixed duration or a TimelineSegment list; SegmentList supplies them from an explicit URI
 * list. A count of -1 is treated as having no upper bound, and the availability window is then
 * derived from the current time.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentBase {
    public final RangedUri initialization;
    public final long presentationTimeOffset;
    /**
     * Ticks per second; every tick-to-microsecond conversion divides by it, so it must be
     * non-zero.
     */
    public final long timescale;

    public abstract static class MultiSegmentBase extends SegmentBase {
        public final long availabilityTimeOffset;
        public final long duration;
        public final long periodStartUs;
        /**
         * When non-null, start times and durations come from this list instead of the fixed
         * duration.
         */
        public final List<TimelineSegment> segmentTimeline;
        /**
         * Number of the first segment; list indexes are segment number minus startNumber.
         */
        public final long startNumber;
        public final long timeShiftBufferDepth;

        /**
         * A return of -1 is treated below as no upper bound on the segment number.
         */
        public abstract long getSegmentCount(long durationUs);

        public abstract RangedUri getSegmentUrl(Representation.SegmentRequest representation, long index);

        public MultiSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<TimelineSegment> segmentTimeline, long availabilityTimeOffset, long timeShiftBufferDepth, long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
            this.availabilityTimeOffset = availabilityTimeOffset;
            this.timeShiftBufferDepth = timeShiftBufferDepth;
            this.periodStartUs = periodStartUs;
        }

        public boolean isExplicit() {
            return this.segmentTimeline != null;
        }

        /**
         * Returns the segment number covering timeUs, kept at or above startNumber and, when the
         * count is known, at or below the last segment.
         */
        public final long getSegmentNum(long timeUs, long periodDurationUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            long startNumber = this.startNumber;
            if (segmentCount != 0) {
                if (this.segmentTimeline != null) {
                    long lowIndex = startNumber;
                    long highIndex = (segmentCount + startNumber) - 1;
                    while (lowIndex <= highIndex) {
                        // Binary search over timeline start times; an exact match returns at once.
                        long midIndex = ((highIndex - lowIndex) / 2) + lowIndex;
                        long midTimeUs = getSegmentTimeUs(midIndex);
                        if (midTimeUs < timeUs) {
                            lowIndex = midIndex + 1;
                        } else if (midTimeUs <= timeUs) {
                            return midIndex;
                        } else {
                            highIndex = midIndex - 1;
                        }
                    }
                    // After the loop, highIndex is the last segment starting before timeUs; if
                    // timeUs precedes every segment, lowIndex never moved and startNumber is
                    // returned. Example: starts at 0 s, 4 s and 8 s with startNumber 0 and timeUs
                    // 5 s. Mid 1 (4 s < 5 s) sets low to 2, mid 2 (8 s > 5 s) sets high to 1, and
                    // the result is 1.
                    return lowIndex == startNumber ? lowIndex : highIndex;
                }
                // Fixed-duration case. Example: duration 4000 at timescale 1000 is 4,000,000 µs
                // per segment, so timeUs 9,000,000 with startNumber 1 gives 2 + 1 = 3.
                long segmentNum = (timeUs / ((this.duration * 1000000L) / this.timescale)) + this.startNumber;
                // Negative times fall below startNumber and are clamped to it.
                if (segmentNum < startNumber) {
                    return startNumber;
                }
                if (segmentCount == -1) {
                    return segmentNum;
                }
                // Capped at the last segment: with count 2, the 3 above becomes 2.
                return Math.min(segmentNum, (startNumber + segmentCount) - 1);
            }
            return startNumber;
        }

        public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            // A known count is returned as is. An open-ended count is the segment at the current
            // period time plus availabilityTimeOffset, minus the first available number.
            return segmentCount != -1 ? segmentCount : (int) (getSegmentNum(nowUs - this.periodStartUs + this.availabilityTimeOffset, periodDurationUs) - getFirstAvailableSegmentNum(periodDurationUs, nowUs));
        }

        public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            long startNumber = this.startNumber;
            if (segmentCount == -1) {
                long timeShiftBufferDepth = this.timeShiftBufferDepth;
                // Only an open-ended count with a depth other than the sentinel moves the start.
                // Example: 60 s into the period with a 30 s depth gives the segment at 30 s, never
                // below startNumber.
                if (timeShiftBufferDepth != -9223372036854775807L) {
                    return Math.max(startNumber, getSegmentNum((nowUs - this.periodStartUs) - timeShiftBufferDepth, periodDurationUs));
                }
            }
            return startNumber;
        }

        public final long getSegmentDurationUs(long sequenceNumber, long periodDurationUs) {
            long segmentDuration;
            long timescale = this.timescale;
            long startNumber = this.startNumber;
            if (this.segmentTimeline != null) {
                segmentDuration = this.segmentTimeline.get((int) (sequenceNumber - startNumber)).duration;
            } else {
                long segmentCount = getSegmentCount(periodDurationUs);
                if (segmentCount == -1 || sequenceNumber != (startNumber + segmentCount) - 1) {
                    segmentDuration = this.duration;
                } else {
                    // The last segment of a bounded fixed layout gets the rest of the period,
                    // already in µs. Example: a 10 s period with 4 s segments, startNumber 1 and
                    // count 3: segment 3 starts at 8 s and lasts 2 s, not 4 s.
                    return periodDurationUs - getSegmentTimeUs(sequenceNumber);
                }
            }
            // Ticks to µs: 4000 ticks at timescale 1000 give 4,000,000 µs.
            return (segmentDuration * 1000000L) / timescale;
        }

        public final long getSegmentTimeUs(long sequenceNumber) {
            long segmentDurationUs;
            if (this.segmentTimeline != null) {
                // Timeline start times are shifted back by presentationTimeOffset; the fixed
                // layout counts whole durations from startNumber.
                segmentDurationUs = this.segmentTimeline.get((int) (sequenceNumber - this.startNumber)).startTime - this.presentationTimeOffset;
            } else {
                segmentDurationUs = (sequenceNumber - this.startNumber) * this.duration;
            }
            return EmptyBytes.scaleTimestamp(segmentDurationUs, 1000000L, this.timescale);
        }
    }

    public static final class SegmentTemplate extends MultiSegmentBase {
        public final long endNumber;
        public final TemplateFormatter initializationTemplate;
        public final TemplateFormatter mediaTemplate;

        @Override
        public final long getSegmentCount(long periodDurationUs) {
            if (this.segmentTimeline != null) {
                // A timeline's size takes precedence over endNumber and the period duration.
                return (long) this.segmentTimeline.size();
            }
            long endNumber = this.endNumber;
            if (endNumber != -1) {
                // The range is inclusive: startNumber 1 and endNumber 5 give 5 segments.
                return (endNumber - this.startNumber) + 1;
            }
            if (periodDurationUs == -9223372036854775807L) {
                // The sentinel period duration with no end number yields -1.
                return -1;
            }
            int unused = MathUtil.initToken;
            // Rounds up the period in ticks divided by the segment length. Example: 10,000,000 µs
            // × 1000 divided by 4000 × 1,000,000 is 2.5, so 3 segments. BigInteger keeps the
            // products from overflowing a long.
            return new BigDecimal(BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale))).divide(new BigDecimal(BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L))), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
        }

        public SegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List<TimelineSegment> segmentTimeline, long availabilityTimeOffset, TemplateFormatter initializationTemplate, TemplateFormatter mediaTemplate, long timeShiftBufferDepth, long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartUs);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.endNumber = endNumber;
        }

        @Override
        public final RangedUri getInitialization(Representation representation) {
            if (this.initializationTemplate != null) {
                // The template is filled with segment number 0 and time 0; without a template, the
                // stored URI is used.
                return new RangedUri(this.initializationTemplate.format(representation.format.id, 0, representation.format.bitrate, 0), 0, -1);
            }
            return super.getInitialization(representation);
        }

        @Override
        public final RangedUri getSegmentUrl(Representation.SegmentRequest representation, long sequenceNumber) {
            long startTime;
            if (this.segmentTimeline != null) {
                // The template gets the raw timeline start time, without the
                // presentationTimeOffset subtraction that getSegmentTimeUs applies.
                startTime = this.segmentTimeline.get((int) (sequenceNumber - this.startNumber)).startTime;
            } else {
                startTime = (sequenceNumber - this.startNumber) * this.duration;
            }
            return new RangedUri(this.mediaTemplate.format(representation.format.id, sequenceNumber, representation.format.bitrate, startTime), 0, -1);
        }
    }

    public static final class SegmentList extends MultiSegmentBase {
        public final List<RangedUri> segmentUrls;

        public SegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<TimelineSegment> segmentTimeline, long availabilityTimeOffset, List<RangedUri> segmentUrls, long timeShiftBufferDepth, long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartUs);
            this.segmentUrls = segmentUrls;
        }

        @Override
        public final boolean isExplicit() {
            // Always true, whether or not a timeline is set.
            return true;
        }

        @Override
        public final long getSegmentCount(long periodDurationUs) {
            // The count is the list size whatever the period duration, so it is never -1.
            return (long) this.segmentUrls.size();
        }

        @Override
        public final RangedUri getSegmentUrl(Representation.SegmentRequest representation, long sequenceNumber) {
            // Numbers outside the list make get throw IndexOutOfBoundsException.
            return this.segmentUrls.get((int) (sequenceNumber - this.startNumber));
        }
    }

    public static final class SingleSegmentBase extends SegmentBase {
        public final long duration;
        public final long startNumber;

        public SingleSegmentBase() {
            // No initialization URI, timescale 1, and zero offset, start number and duration.
            this(null, 1, 0, 0, 0);
        }

        public SingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
        }
    }

    public static final class TimelineSegment {
        public final long duration;
        public final long startTime;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && TimelineSegment.class == obj.getClass()) {
                TimelineSegment that = (TimelineSegment) obj;
                if (this.startTime == that.startTime && this.duration == that.duration) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public TimelineSegment(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }

        @Override
        public final int hashCode() {
            // Both longs are truncated to int before combining, so segments that are equal under
            // equals still hash the same.
            return (((int) this.startTime) * 31) + ((int) this.duration);
        }
    }

    public SegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /**
     * Ignores the representation and returns the URI given at construction.
     */
    public RangedUri getInitialization(Representation representation) {
        return this.initialization;
    }
}
