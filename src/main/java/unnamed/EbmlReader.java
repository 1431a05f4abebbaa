/*
 * Keeps the state for reading EBML-structured data: a stack of open elements that pairs each
 * element ID with its end position, a read buffer, an 8-byte scratch array, and fields for the
 * current element, its depth, state and start. readUnsignedBytes reads big-endian unsigned
 * integers through the scratch array.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public final ArrayDeque<OpenElement> stack;
    public final ReadBuffer reader;
    public final byte[] scratch;

    public int elementDepth;

    public int elementState;

    public long elementStart;

    public EbmlSchema.Element currentElement;

    public EbmlReader() {
        this.scratch = new byte[8];
        this.stack = new ArrayDeque<>();
        this.reader = new ReadBuffer();
    }

    /**
     * Reads length bytes into scratch and folds them big-endian, e.g. 0x01 0x02 gives 258; length
     * must be at most 8, and with 8 bytes and the top bit set the long comes out negative.
     */
    public final long readUnsignedBytes(DataSource dataSource, int length) throws IOException {
        byte[] buffer = this.scratch;
        int index = 0;
        dataSource.readFully(buffer, 0, length);
        long value = 0;
        while (index < length) {
            value = (value << 8) | ((long) (buffer[index] & 255));
            index++;
        }
        return value;
    }

    /**
     * One entry of the open-element stack, pairing an element ID with the position where that
     * element ends.
     */
    public static final class OpenElement {

        public final int elementId;

        public final long endPosition;

        public OpenElement(int elementId, long endPosition) {
            this.elementId = elementId;
            this.endPosition = endPosition;
        }
    }
}
