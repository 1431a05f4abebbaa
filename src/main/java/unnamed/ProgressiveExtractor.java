/*
 * Holds mutable parsing state for subclasses that implement readHeader and readSegment: output and
 * sink references, byte positions, a state code and a SeekState with format and callback.
 */
package unnamed;

import java.io.IOException;

public abstract class ProgressiveExtractor {
    public hea output;
    public o73 sink;
    public fu6 seeker;
    public long payloadStart;
    public long position;
    public long offsetUs;
    public int state;
    public int rate;
    public long target;
    public boolean seekMapReady;
    public boolean formatReady;
    public final bu6 packetBuffer = new bu6();
    public ProgressiveExtractor.SeekState seekState = new ProgressiveExtractor.SeekState();

    public abstract long readHeader(p67 data);

    public abstract boolean readSegment(p67 data, long position, ProgressiveExtractor.SeekState seekState) throws IOException;

    public void setOffsetUs(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    /**
     * A full reset replaces seekState, zeroes position and sets state 0. A partial reset only sets
     * state 1. Both clear payloadStart to -1 and offsetUs to 0.
     */
    public void reset(boolean full) {
        if (full) {
            this.seekState = new ProgressiveExtractor.SeekState();
            this.position = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.payloadStart = -1L;
        this.offsetUs = 0L;
    }

    public static final class SeekState {
        public xl3 format = null;
        public lc3.a callback = null;
    }

    /**
     * c always returns -1 and b ignores its argument. a builds nt8.b with Long.MIN_VALUE + 1.
     */
    public static final class Unseekable implements fu6 {
        @Override
        public final nt8 a() {
            return new nt8.b(-9223372036854775807L);
        }

        @Override
        public final void b(long position) {
        }

        @Override
        public final long c(l73 input) {
            return -1L;
        }
    }
}
