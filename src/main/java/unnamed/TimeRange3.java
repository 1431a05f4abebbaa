/*
 * Immutable pair of a start value and a TimeSpan. The nested TimeRangeInfo holds a label together
 * with a start and an end time.
 */
package unnamed;

public final class TimeRange3 {

    public final long start;

    public final TimeSpan span;

    public static final class TimeRangeInfo {
        public final long endTime;

        public final String label;
        public final long startTime;

        public TimeRangeInfo(String str, long j, long j6) {
            this.label = str;
            this.startTime = j;
            this.endTime = j6;
        }
    }

    public TimeRange3(long j, TimeSpan timeSpan) {
        this.start = j;
        this.span = timeSpan;
    }
}
