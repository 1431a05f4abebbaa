package unnamed;

public final class SpringDefaults {
    public static final LocalValue DEFAULT_SPRING;
    public static final ScrollDistanceSpec DEFAULT_SCROLL_SPEC;

    static {
        ValueFactory factory = new ValueFactory(1);
        DEFAULT_SPRING = new LocalValue<>(factory);
        DEFAULT_SCROLL_SPEC = new ScrollDistanceSpec() {
            // Puts the leading edge at 30% of the container, or aligns the trailing edge
            // with the container's end when the item fits but would not fit from there.
            @Override
            public final float calculateScrollDistance(float offset, float size, float containerSize) {
                float abs = Math.abs(size + offset - offset);
                float target = 0.3F * containerSize - 0.0F * abs;
                // Example: offset 100, size 50, container 1000 gives target 300; since 1000 - 300
                // = 700 is not below 50, the result is 100 - 300 = -200. With size 800, 700 < 800
                // <= 1000, so the result is 100 - (1000 - 800) = -100.
                return offset - (abs <= containerSize && containerSize - target < abs ? containerSize - abs : target);
            }

            @Override
            public final AnimationSpec getAnimationSpec() {
                ScrollDistanceSpec.DEFAULTS.getClass();
                return ScrollDistanceSpec.Defaults.ANIMATION_SPEC;
            }
        };
    }
}
