package unnamed;

/**
 * An immutable width and height pair where -1 marks a dimension as unspecified. UNSPECIFIED is
 * (-1, -1).
 */
public final class IntSize {
    public static final IntSize UNSPECIFIED;

    static {
        UNSPECIFIED = new IntSize(-1, -1);
        new IntSize(0, 0);
    }

    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        boolean z;
        // Each dimension must be -1 or non-negative: (-2, 5) makes z false, while (-1, 0) makes it
        // true, and z goes to vv.b.
        if ((width == -1 || width >= 0) && (height == -1 || height >= 0)) {
            z = true;
        } else {
            z = false;
        }
        vv.b(z);
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntSize)) {
            return false;
        }
        IntSize other = (IntSize) obj;
        if (this.width != other.width || this.height != other.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Height XOR width rotated by 16 bits: width 1, height 2 gives 65536 ^ 2 = 65538.
        return this.height ^ ((this.width << 16) | (this.width >>> 16));
    }

    public final String toString() {
        return width + "x" + height;
    }
}
