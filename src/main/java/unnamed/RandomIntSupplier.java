/*
 * Singleton zero-argument function that draws from the app settings' Random; the constructor
 * argument is the arity.
 */
package unnamed;

public final class RandomIntSupplier extends BaseFunction0 implements Function0<Integer> {
    public static final RandomIntSupplier INSTANCE = new RandomIntSupplier(0);

    public RandomIntSupplier(int arity) {
        super(arity);
    }

    // Random value in the range [65536, Integer.MAX_VALUE].
    @Override
    public final Integer invoke() {
        // nextInt gives 0 to 2147418111, and adding 65536 tops out at exactly 2147483647, so the
        // sum cannot overflow.
        return Integer.valueOf(AppSettings.DEFAULT.getRandom().nextInt(2147418112) + 65536);
    }
}
