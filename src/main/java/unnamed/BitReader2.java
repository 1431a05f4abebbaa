/*
 * Keeps a cursor made of byteOffset plus bitOffset (0 to 7) and reads most significant bit first
 * over buffer up to limit. Every method that moves the cursor ends in checkInvariants, so the
 * cursor cannot pass limit except by resting exactly on it. The aligned methods and
 * getBytePosition require bitOffset to be 0.
 */
package unnamed;

// Reads single bits, bit fields and byte runs from a byte array.
public final class BitReader2 {
    public int bitOffset;
    public int byteOffset;
    public byte[] buffer;
    public int limit;

    /**
     * Starts with an empty buffer and limit 0, so any read fails until reset supplies data.
     */
    public BitReader2() {
        this.buffer = EmptyBytes.EMPTY_BYTE_ARRAY;
    }

    public final void checkInvariants() {
        // Valid states are byteOffset in [0, limit), or byteOffset equal to limit only with
        // bitOffset 0.
        PreconditionChecks.checkState(this.byteOffset >= 0 && (this.byteOffset < this.limit || (this.byteOffset == this.limit && this.bitOffset == 0)));
    }

    public final int bitsLeft() {
        // For example, limit 4, byteOffset 1 and bitOffset 3 give 3*8-3 = 21 bits left.
        return ((this.limit - this.byteOffset) * 8) - this.bitOffset;
    }

    /**
     * Skips the unread rest of a partial byte; it does nothing when the cursor is already aligned.
     */
    public final void byteAlign() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.byteOffset++;
        checkInvariants();
    }

    public final int getBytePosition() {
        PreconditionChecks.checkState(this.bitOffset == 0);
        return this.byteOffset;
    }

    public final boolean readBit() {
        // The mask 128 >> bitOffset picks bits from the top down: bitOffset 0 tests 0x80 and
        // bitOffset 7 tests 0x01.
        boolean bit = (this.buffer[this.byteOffset] & (128 >> this.bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public final int readBits(int numBits) {
        // Always 0; numBits may be 0 to 32.
        int result = numBits & 0;
        if (numBits != 0) {
            this.bitOffset += numBits;
            // Using > rather than >= leaves bitOffset at 8 when the read ends on a byte boundary,
            // so the last step shifts the current byte by 0. For example, reading 5 bits from
            // bitOffset 6 puts bitOffset at 11, so the current byte is taken shifted left 3 and
            // the cursor moves on. The next byte is then shifted right 5, and the mask -1 >>> 27
            // keeps 5 bits.
            while (this.bitOffset > 8) {
                this.bitOffset += -8;
                result |= (255 & this.buffer[this.byteOffset++]) << this.bitOffset;
            }
            result = (-1 >>> (32 - numBits)) & (((255 & this.buffer[this.byteOffset]) >> (8 - this.bitOffset)) | result);
            // Normalizes the boundary case back to the next byte at bit 0.
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
            checkInvariants();
        }
        return result;
    }

    public final void readBytes(int numBits, byte[] output) {
        // Each full output byte joins the low bits of the current source byte with the high bits
        // of the next one, shifted by bitOffset.
        int fullBytes = numBits >> 3;
        for (int index = 0; index < fullBytes; index++) {
            output[index] = (byte) (this.buffer[this.byteOffset] << this.bitOffset);
            output[index] = (byte) (((255 & this.buffer[this.byteOffset + 1]) >> (8 - this.bitOffset)) | output[index]);
            this.byteOffset++;
        }
        int remainingBits = numBits & 7;
        if (remainingBits == 0) {
            return;
        }
        // Clears the top remainingBits bits of the last output byte so the new bits can be ORed in
        // there.
        output[fullBytes] = (byte) (output[fullBytes] & (255 >> remainingBits));
        // The leftover bits span two source bytes, so the tail of the current byte is taken first
        // and bitOffset is pulled back by 8.
        if (this.bitOffset + remainingBits > 8) {
            output[fullBytes] = (byte) (output[fullBytes] | ((255 & this.buffer[this.byteOffset++]) << this.bitOffset));
            this.bitOffset += -8;
        }
        this.bitOffset += remainingBits;
        output[fullBytes] = (byte) ((byte) (((255 & this.buffer[this.byteOffset]) >> (8 - this.bitOffset)) << (8 - remainingBits)) | output[fullBytes]);
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        checkInvariants();
    }

    /**
     * Byte-aligned fast path that copies with System.arraycopy.
     */
    public final void readBytesAligned(int length, byte[] output) {
        PreconditionChecks.checkState(this.bitOffset == 0);
        System.arraycopy(this.buffer, this.byteOffset, output, 0, length);
        this.byteOffset += length;
        checkInvariants();
    }

    /**
     * limit is the number of readable bytes in data; the cursor returns to the start.
     */
    public final void reset(int limit, byte[] data) {
        this.buffer = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.limit = limit;
    }

    public final void setPosition(int position) {
        // Takes an absolute bit position, so 19 gives byte 2, bit 3.
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        checkInvariants();
    }

    public final void skipBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        checkInvariants();
    }

    public final void skipBits(int numBits) {
        // For example, bitOffset 6 plus a skip of 5 gives 11, which carries into one more byte and
        // leaves bitOffset 3.
        this.byteOffset += numBits / 8;
        this.bitOffset += numBits - ((numBits / 8) * 8);
        if (this.bitOffset > 7) {
            this.byteOffset++;
            this.bitOffset += -8;
        }
        checkInvariants();
    }

    public final void skipBytes(int length) {
        PreconditionChecks.checkState(this.bitOffset == 0);
        this.byteOffset += length;
        checkInvariants();
    }

    /**
     * The cursor starts at 0 because the offsets keep their default values.
     */
    public BitReader2(int limit, byte[] data) {
        this.buffer = data;
        this.limit = limit;
    }
}
