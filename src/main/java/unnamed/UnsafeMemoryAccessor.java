/*
 * Accessor over sun.misc.Unsafe that builds float, double and boolean access on the base's int and
 * long accessors. It routes byte writes by UnsafeOps.bigEndian. Floats and doubles are stored as
 * their raw IEEE bit patterns, so a double written with putDouble reads back with identical bits,
 * NaN payloads included.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    /**
     * Stored as byte 1 or 0 through the helper for the current byte order.
     */
    @Override public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeOps.bigEndian) {
            UnsafeOps.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeOps.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override public final void putByte(Object target, long offset, byte value) {
        if (UnsafeOps.bigEndian) {
            UnsafeOps.putByteBigEndian(target, offset, value);
        } else {
            UnsafeOps.putByteLittleEndian(target, offset, value);
        }
    }

    @Override public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override public final void putFloat(Object target, long offset, float value) {
        // putInt here takes value, offset and target in that order, unlike putLong's target,
        // offset, value.
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override public final boolean getBoolean(long offset, Object target) {
        // Uses the same byte-order flag as putBoolean, so reads match writes.
        return UnsafeOps.bigEndian ? UnsafeOps.getBooleanBigEndian(offset, target) : UnsafeOps.getBooleanLittleEndian(offset, target);
    }
}
