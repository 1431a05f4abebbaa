/*
 * Treats a long as an unsigned 64-bit value when converting it to a double or to text. As an
 * InstanceFactory, it creates a new empty ConcurrentHashMap on each call.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class UnsignedLongs implements InstanceFactory {

	public static final double unsignedLongToDouble(long value) {
		long lo = value & (long)2047;
		long hi = value >>> 11;
		return (double)hi * 2048.0 + (double)lo;
	}

	public static final String unsignedLongToString(int radix, long value) {
		if (value >= 0L) {
			CharsKt.checkRadix(radix);
			String result = Long.toString(value, radix);
			return result;
		} else {
			// Unsigned division: halve, divide, then correct the remainder
			long quotient = (value >>> 1) / (long)radix << 1;
			long rem = value - quotient * (long)radix;
			if (rem >= (long)radix) {
				rem -= (long)radix;
				++quotient;
			}
			CharsKt.checkRadix(radix);
			String high = Long.toString(quotient, radix);
			CharsKt.checkRadix(radix);
			String low = Long.toString(rem, radix);
			return high.concat(low);
		}
	}

	@Override
	public Object create() {
		return new ConcurrentHashMap<>();
	}
}
