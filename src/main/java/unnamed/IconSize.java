/*
 * Immutable width and height pair compared by value: equals and hashCode use only the two ints.
 * toString passes "IconSize(width=", width, ", height=", height and ")" to StringOutlines.concat.
 * Serialization goes through IconSizeSerializer, both through the annotation and through
 * Companion.serializer().
 */
package unnamed;

/**
 * Represents the size of an icon
 */
@pz8(with = IconSizeSerializer.class)
public final class IconSize {
    public static final Companion Companion = new Companion();

    /**
     * The width of the icon.
     */
    public final int width;
    /**
     * The height of the icon.
     */
    public final int height;

    public IconSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof IconSize)) {
            return false;
        }
        IconSize other = (IconSize) p1;
        if (width != other.width) {
            return false;
        }
        return height == other.height;
    }

    @Override
    public final int hashCode() {
        // For width 2 and height 3 this gives 2 * 31 + 3 = 65, and large values wrap on int
        // overflow.
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        String str = "IconSize(width=";
        String str2 = ", height=";
        return StringOutlines.concat(str, width, str2, height, ")");
    }

    public static final class Companion {

        public final lx4<IconSize> serializer() {
            return IconSizeSerializer.INSTANCE;
        }
    }
}
