/*
 * Builds shared constants once at class load: a serializer over a NewInstanceProvider, a
 * PaintElement with Unspecified colour and a true flag, and three ShapePadding sets.
 */
package unnamed;

public final class ShapeDefaults {
    public static final ObjectSerializer DEFAULT_SERIALIZER;
    public static final PaintElement FULL_ROUND_SHAPE;
    public static final ShapePadding LARGE_PADDING;
    public static final ShapePadding SMALL_PADDING;
    public static final ShapePadding MEDIUM_PADDING;

    static {
        NewInstanceProvider newInstanceProvider = new NewInstanceProvider();
        DEFAULT_SERIALIZER = new ObjectSerializer<>(newInstanceProvider);
        FULL_ROUND_SHAPE = new PaintElement(PackedColor.Unspecified, true);
        // Large doubles every small value; medium equals small except its last value, 0.1 instead
        // of 0.12.
        LARGE_PADDING = new ShapePadding(0.16f, 0.24f, 0.08f, 0.24f);
        SMALL_PADDING = new ShapePadding(0.08f, 0.12f, 0.04f, 0.12f);
        MEDIUM_PADDING = new ShapePadding(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
