/*
 * Tracks frame timestamps in windows. Each window learns a reference interval from its first two
 * samples and then flags later intervals that stray from it. The outer class holds a previous and
 * a current window plus frame and sample counters.
 */
package unnamed;

import java.util.Arrays;

public final class JitterEstimator {
    public SampleWindow previous;
    public SampleWindow current;
    public long frameCount;
    public int sampleCount;
    public boolean hasPrevious;

    public static final class SampleWindow {
        public final boolean[] outlierFlags = new boolean[15];
        public long sampleIndex;
        public long lastTimestamp;
        public long lastDelta;
        public long deltaSum;
        public int outlierCount;
        public long firstTimestamp;
        public long totalDelta;

        /**
         * The first sample only records its time, and the second fixes lastDelta as the reference,
         * which never changes afterwards. A later interval within 1000000 of the reference adds to
         * deltaSum and totalDelta and clears its slot's flag. A larger deviation sets the flag.
         * Slots cycle through 15 positions, so outlierCount counts flagged samples among the last
         * 15. Example: reference 16666666 and interval 18000000 deviate by 1333334, so that slot
         * is flagged.
         */
        public final void addSample(long timestamp) {
            long idx = this.sampleIndex;
            if (idx == 0) {
                this.firstTimestamp = timestamp;
            } else if (idx == 1) {
                long delta = timestamp - this.firstTimestamp;
                this.lastDelta = delta;
                this.totalDelta = delta;
                this.deltaSum = 1;
            } else {
                long delta = timestamp - this.lastTimestamp;
                int slot = (int) (idx % 15L);
                long deviation = Math.abs(delta - this.lastDelta);
                boolean[] flags = this.outlierFlags;

                if (deviation <= 1000000L) {
                    this.deltaSum++;
                    this.totalDelta += delta;
                    if (flags[slot]) {
                        flags[slot] = false;
                        this.outlierCount--;
                    }
                } else if (!flags[slot]) {
                    flags[slot] = true;
                    this.outlierCount++;
                }
            }

            this.sampleIndex++;
            this.lastTimestamp = timestamp;
        }

        /**
         * Timestamps and lastDelta are left in place. Restarting sampleIndex at 0 makes the next
         * two samples overwrite them.
         */
        public final void reset() {
            this.sampleIndex = 0;
            this.deltaSum = 0;
            this.totalDelta = 0;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
        }

        /**
         * Stable only after more than 15 samples with no flagged slot in the ring.
         */
        public final boolean isStable() {
            return this.sampleIndex > 15L && this.outlierCount == 0;
        }
    }
}
