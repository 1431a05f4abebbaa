/*
 * Serves seek lookups from two parallel arrays of times and byte positions: a position maps to a
 * time, and a time maps to the table entries around it. Both arrays are read at the same index, so
 * they must be non-empty and of equal length.
 */
package unnamed;

public final class SeekTable implements TimedSeekIndex {
    public final long[] timesUs;
    public final long[] positions;
    public final int packetSize;
    public final long startUs;
    public final long durationUs;

    public SeekTable(long[] timesUs, long[] positions, long startUs, long durationUs, int packetSize) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.packetSize = packetSize;
    }

    @Override
    public final long getTimeUsAt(long position) {
        // The index found in positions picks the time at that same index.
        int index = AudioUtil.binarySearchFloor(this.positions, position, true);
        return this.timesUs[index];
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekIndex.SeekPointPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = AudioUtil.binarySearchFloor(times, timeUs, true);
        int next = index + 1;
        SeekPosition seekPoint = new SeekPosition(times[index], this.positions[index]);
        // If the search gives index 1 for 1500 in times {0, 1000, 2000}, then 1000 < 1500 and 1 is
        // not the last index, so the pair spans entries 1 and 2; an exact hit or the last entry
        // returns the same point twice.
        if (times[index] >= timeUs || index == times.length - 1) {
            return new SeekIndex.SeekPointPair(seekPoint, seekPoint);
        }
        return new SeekIndex.SeekPointPair(seekPoint, new SeekPosition(times[next], this.positions[next]));
    }

    @Override
    public final long getStartTimeUs() {
        return this.startUs;
    }

    @Override
    public final int getPacketSize() {
        return this.packetSize;
    }
}
