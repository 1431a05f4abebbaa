/*
 * Holds reading state for nested elements: an eight-byte scratch buffer, a stack of open elements
 * each with an id and end position, and counters. readBigEndianLong fills the buffer from the
 * input and assembles the bytes most significant first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class ElementReader {

    public final byte[] buffer;
    public final ArrayDeque<Element> elementStack;
    public final ScratchReader scratch;

    public ElementProcessor.Listener listener;

    public int bytesRead;
    public int elementSize;
    public long lastTimestamp;

    public static final class Element {
        public final int id;

        public final long endPosition;

        public Element(int i, long j6) {
            this.id = i;
            this.endPosition = j6;
        }
    }

    public ElementReader() {
        byte[] bArr = new byte[8];
        this.buffer = bArr;
        ArrayDeque<Element> arrayDeque = new ArrayDeque<>();
        this.elementStack = arrayDeque;
        this.scratch = new ScratchReader();
    }

    public final long readBigEndianLong(InputSource input, int i) throws IOException {
        input.readFully(this.buffer, 0, i);
        long j = 0;
        int i2 = 0;
        while (i2 < i) {
            // Masking with 0xff keeps each byte unsigned, so bytes 0x01 and 0xFF give 511 rather
            // than a sign-extended value. i may be at most 8, the buffer length, and an i of 0
            // gives 0.
            j = (j << 8) | (this.buffer[i2] & 0xff);
            i2++;
        }
        return j;
    }
}
