/*
 * Wraps a colour packed into one long and offers static helpers that decode it. The low 6 bits
 * hold a colour-space id that indexes HdrTransferConstants.BY_ID. With id 0, the value holds 8-bit
 * alpha, red, green and blue in bits 56, 48, 40 and 32. With any other id, it holds half-precision
 * red, green and blue in bits 48, 32 and 16, and a 10-bit alpha in bits 6 to 15. convert moves a
 * value to another space with a ColorTransform, caching the transform when both indices are
 * non-negative.
 */
package unnamed;

@ImmutableValue
public final class PackedColor {
    public static final int Zero;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;

    public final long value;

    static {
        Zero = 0;
        Black = ColorFactory.fromArgb(0xff000000L);
        // further predefined colours are created here without being kept
        ColorFactory.fromArgb(0xff444444L);
        ColorFactory.fromArgb(0xff888888L);
        ColorFactory.fromArgb(0xffccccccL);
        White = ColorFactory.fromArgb(0xffffffffL);
        Red = ColorFactory.fromArgb(0xffff0000L);
        ColorFactory.fromArgb(0xff00ff00L);
        Blue = ColorFactory.fromArgb(0xff0000ffL);
        ColorFactory.fromArgb(0xffffff00L);
        ColorFactory.fromArgb(0xff00ffffL);
        ColorFactory.fromArgb(0xffff00ffL);
        Transparent = ColorFactory.fromInt(0);
        Unspecified = ColorFactory.fromFloats(0.0f, 0.0f, 0.0f, 0.0f, HdrTransferConstants.UNSPECIFIED);
    }

    public PackedColor(long value) {
        this.value = value;
    }

    /**
     * Converts value from its own space to target and returns the packed result of the transform.
     */
    public static final long convert(long value, HdrTransferFunction target) {
        HdrTransferFunction source = colorSpace(value);
        int sourceIndex = source.index;
        int targetIndex = target.index;
        ColorTransform transform;
        // The OR of the two indices is negative only if either index is negative; such pairs get a
        // fresh transform each time and are never cached.
        if ((sourceIndex | targetIndex) < 0) {
            transform = ColorTransforms.create(source, target);
        } else {
            // cached transforms are keyed by both colour space indices
            IntKeyCache cache = ModeTable.TABLE;
            // Shift binds tighter than OR, so the source index fills the low 6 bits and the target
            // index sits above them, e.g. source 1 and target 2 give 1 | 128 = 129.
            int key = sourceIndex | targetIndex << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorTransforms.create(source, target);
                cache.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        return transform.apply(value);
    }

    /**
     * Decodes red, green and blue and rebuilds the colour in the same space with the given alpha.
     */
    public static long withAlpha(float alpha, long value) {
        return ColorFactory.fromFloats(red(value), green(value), blue(value), alpha, colorSpace(value));
    }

    /**
     * Compares raw bits, so the same visible colour stored in two different spaces is unequal.
     */
    public static final boolean equals(long value, long other) {
        return value == other;
    }

    public static final float alpha(long value) {
        float component;
        float max;
        // With space id 0, alpha is the top byte over 255, e.g. 0x80 gives about 0.502; otherwise
        // it is the 10-bit field over 1023.
        if ((0x3fL & value) == 0L) {
            component = (float) UnsignedLongs.toDouble(value >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            component = (float) UnsignedLongs.toDouble(value >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return component / max;
    }

    public static final float blue(long value) {
        if ((0x3fL & value) == 0L) {
            return (float) UnsignedLongs.toDouble(value >>> 32 & 0xffL) / 255.0F;
        }
        // half-precision component
        short half = (short) (int) (value >>> 16 & 0xffffL);
        // The sign moves from bit 15 to bit 31 through the shift by 16 below; for example half
        // 0x3C00 has exponent 15 and mantissa 0 and decodes to 1.0f.
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // A zero exponent with a nonzero mantissa is a subnormal, derived from the mantissa with
        // HalfFloatConstants.SUBNORMAL_OFFSET; with a zero mantissa the result is a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.SUBNORMAL_OFFSET;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 maps to float exponent 255; a nonzero mantissa, which is a NaN, also
            // gets bit 0x400000 set, so it stays a NaN.
            if (exponent == 31) {
                bits = bits != 0 ? bits | 0x400000 : bits;
                exponent = 255;
            } else {
                // Adding 112 rebiases the exponent from the half bias of 15 to the float bias of
                // 127.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final HdrTransferFunction colorSpace(long value) {
        float[] primaries = HdrTransferConstants.DEFAULT_PRIMARIES;
        return HdrTransferConstants.BY_ID[(int) (value & 0x3fL)];
    }

    public static final float green(long value) {
        // Decodes the same way as blue, using byte 40 in the 8-bit layout or the half value at bit
        // 32 otherwise.
        if ((0x3fL & value) == 0L) {
            return (float) UnsignedLongs.toDouble(value >>> 40 & 0xffL) / 255.0F;
        }
        // half-precision component
        short half = (short) (int) (value >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.SUBNORMAL_OFFSET;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                bits = bits != 0 ? bits | 0x400000 : bits;
                exponent = 255;
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float red(long value) {
        // Decodes the same way as blue, using byte 48 in the 8-bit layout or the half value at bit
        // 48 otherwise.
        if ((0x3fL & value) == 0L) {
            return (float) UnsignedLongs.toDouble(value >>> 48 & 0xffL) / 255.0F;
        }
        // half-precision component
        short half = (short) (int) (value >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.SUBNORMAL_OFFSET;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                bits = bits != 0 ? bits | 0x400000 : bits;
                exponent = 255;
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static String toString(long value) {
        // Produces the form Color(r, g, b, a, followed by the colour-space name and the closing
        // parenthesis.
        return StringBuilders.appendAndClose(new StringBuilder("Color(").append(red(value)).append(", ").append(green(value)).append(", ").append(blue(value))
                .append(", ").append(alpha(value)).append(", "), colorSpace(value).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another PackedColor holding identical bits, which keeps equals consistent
        // with the hash of value below.
        if (other instanceof PackedColor) {
            long otherValue = ((PackedColor) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCodes.of(value);
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
