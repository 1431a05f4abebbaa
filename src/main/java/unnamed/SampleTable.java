/*
 * Per-track sample index held as arrays indexed by sample number, with the count taken from
 * offsets. findKeyframeIndex starts where AudioUtil.binarySearch places timeUs and walks forward
 * to the first sample with bit 1 set in flags, returning -1 when none follows.
 */
package unnamed;

public final class SampleTable {
    public final TrackInfo track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public SampleTable(TrackInfo track, long[] offsets, int[] sizes, int maxSize, long[] timestamps, int[] flags, long durationUs) {
        vv.b(sizes.length == timestamps.length);
        vv.b(offsets.length == timestamps.length);
        vv.b(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // The bit is ORed into the caller's own array, because flags is stored without a copy.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int findKeyframeIndex(long timeUs) {
        long[] times = this.timestamps;
        for (int index = AudioUtil.binarySearch(times, timeUs, true);
             index < times.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
