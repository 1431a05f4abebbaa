/*
 * Supplies DeviceType.HANDHELD from invoke(); the shared instance is the default provider behind
 * WindowSizeLayouts.defaultWindowType.
 */
package unnamed;

public final class HandheldWindowTypeProvider extends u05 implements xq3 {
    public static final HandheldWindowTypeProvider instance = new HandheldWindowTypeProvider(0);

    public HandheldWindowTypeProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return DeviceType.HANDHELD;
    }
}
