/*
 * Converts between playback time and byte position for a stream read at one fixed bitrate, so
 * seeking is plain arithmetic on offsets. The constructor derives the length and duration once.
 * getSeekPoints scales a time to bytes, aligns it down to a whole block and clamps it inside the
 * data, then turns that offset back into a time.
 */
package unnamed;

public class ConstantBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final boolean allowSeeking;
    public final long dataEnd;
    public final long dataLength;
    public final long dataStart;
    public final long durationUs;
    public final int blockSize;

    public ConstantBitrateSeekMap(int bitrate, long dataEnd, long dataStart, int frameSize, boolean allowSeeking) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A frame size of -1 falls back to one-byte blocks, so the alignment in getSeekPoints
        // leaves positions unchanged.
        this.blockSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.allowSeeking = allowSeeking;
        // An end of -1 means the length is unknown, and the duration takes the fixed sentinel
        // value instead of a computed one.
        if (dataEnd == -1) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataLength = dataEnd - dataStart;
            // Bytes times 8,000,000 over the bitrate gives microseconds: 16000 bytes at 128000
            // gives 1,000,000.
            this.durationUs = Math.max(0L, this.dataLength) * 8000000L / this.bitrate;
        }
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.dataLength != -1 || this.allowSeeking;
    }

    @Override // unnamed.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long position = this.dataStart;
        // With no known length and seeking not allowed, every time maps to the data start at time
        // zero.
        if (this.dataLength == -1 && !this.allowSeeking) {
            SeekPoint startPoint = new SeekPoint(0L, position);
            return new SeekMap.SeekPoints(startPoint, startPoint);
        }
        long targetPosition = (timeUs * this.bitrate) / 8000000;
        long frameBytes = this.blockSize;
        // Example: bitrate 128000, block 418, start 100, length 16000, target 500000 us gives 8000
        // bytes, aligned to 7942, position 8042 at 496375 us; that is before the target and 8460
        // is below the end, so the second point is 8460 at 522500 us.
        long alignedPosition = (targetPosition / frameBytes) * frameBytes;
        long length = this.dataLength;
        if (length != -1) {
            // The position is clamped to the last whole block, and the Math.max below turns a
            // negative result for data shorter than one block into zero.
            alignedPosition = Math.min(alignedPosition, length - this.blockSize);
        }
        long finalPosition = this.dataStart + Math.max(alignedPosition, 0L);
        long finalTimeUs = Math.max(0L, finalPosition - this.dataStart) * 8000000 / this.bitrate;
        SeekPoint seekPoint = new SeekPoint(finalTimeUs, finalPosition);
        if (this.dataLength != -1 && finalTimeUs < timeUs) {
            long nextPosition = this.blockSize + finalPosition;
            if (nextPosition < this.dataEnd) {
                long nextTimeUs = Math.max(0L, nextPosition - this.dataStart) * 8000000 / this.bitrate;
                return new SeekMap.SeekPoints(seekPoint, new SeekPoint(nextTimeUs, nextPosition));
            }
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }
}
