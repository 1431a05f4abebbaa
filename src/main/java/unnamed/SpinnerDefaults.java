/*
 * Static defaults built once at class load: a composition local whose default is
 * DefaultIndicatorSpec(1), and a packed 48 by 48 size.
 */
package unnamed;

public final class SpinnerDefaults {
    public static final ProvidableCompositionLocal indicatorSpec;
    public static final long indicatorSize;

    static {
        DefaultIndicatorSpec defaultIndicatorSpec = new DefaultIndicatorSpec(1);
        indicatorSpec = new ProvidableCompositionLocal<>(defaultIndicatorSpec);
        float f = 48;
        indicatorSize = SizeFactory.of(f, f);
    }
}
