/*
 * Collects the bytes of one NAL unit of a chosen type, behind a three-byte start code kept at the
 * front. startNalUnit arms the buffer only when the type matches targetType, appendToNalUnit
 * copies slices while armed, and endNalUnit trims trailing bytes and marks the unit complete.
 * reset clears both flags without touching the data.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer
{
    public boolean isFilling;
    public boolean isCompleted;
    public int nalLength;
    public final int targetType;
    public byte[] nalData;
    
    public NalUnitBuffer(final int targetType) {
        this.targetType = targetType;
        this.nalData = new byte[131];
        // Start code prefix 0x00 0x00 0x01.
        this.nalData[2] = 1;
    }
    
    public final void appendToNalUnit(final byte[] array, final int n, final int n2) {
        if (!this.isFilling) {
            return;
        }
        final int n3 = n2 - n;
        final byte[] nalData = this.nalData;
        final int length = nalData.length;
        final int nalLength = this.nalLength;
        if (length < nalLength + n3) {
            // Grows to twice the needed length: nalLength 130 plus 10 new bytes needs 140, so 280
            // bytes are allocated and later appends rarely reallocate.
            this.nalData = Arrays.copyOf(nalData, (nalLength + n3) * 2);
        }
        System.arraycopy(array, n, this.nalData, this.nalLength, n3);
        this.nalLength += n3;
    }
    
    public final boolean endNalUnit(final int n) {
        if (!this.isFilling) {
            return false;
        }
        // n counts bytes already appended that lie past the end of the unit.
        this.nalLength -= n;
        this.isFilling = false;
        this.isCompleted = true;
        return true;
    }
    
    public final void reset() {
        this.isFilling = false;
        this.isCompleted = false;
    }
    
    public final void startNalUnit(final int n) {
        // Starting while a unit is still filling fails the state check.
        PreconditionChecks.checkState(this.isFilling ^ true);
        final boolean matches = n == this.targetType;
        this.isFilling = matches;
        if (matches) {
            // A length of 3 keeps the start code and lets the next append overwrite any earlier
            // unit's payload.
            this.nalLength = 3;
            this.isCompleted = false;
        }
    }
}
