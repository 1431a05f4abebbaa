/*
 * Maps playback times to byte offsets for media split into chunks, using four parallel arrays read
 * at the same chunk index. A seek picks a chunk index through vua.e over timesUs and returns that
 * chunk's start time and offset. When the target lies past that start, it also returns the
 * following chunk's start. Total duration is fixed at construction from the final chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    /**
     * All four arrays are stored as given and read at the same indices, so each needs at least
     * sizes.length entries.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;

        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // Duration is the last chunk's start plus its duration; for example, start 8,000,000
            // and duration 2,000,000 give 10,000,000 µs. An empty index reports 0.
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.totalDurationUs = 0;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = vua.e(this.timesUs, timeUs, true);
        long l = this.timesUs[chunkIndex];
        SeekPoint seekPoint = new SeekPoint(l, this.offsets[chunkIndex]);
        // One point is enough when the chosen chunk starts at or after the target, or when it is
        // the final chunk with no successor; otherwise the next chunk bounds the target from
        // above.
        if (l >= timeUs || chunkIndex == this.length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        int i = chunkIndex + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[i], this.offsets[i]));
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
