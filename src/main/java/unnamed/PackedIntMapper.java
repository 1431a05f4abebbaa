/*
 * Wraps a transform on ints and applies it to the upper half of a PackedIntPair, building a new
 * pair.
 */
package unnamed;

public final class PackedIntMapper extends BaseFunction0 implements UnaryFunction {
    public final UnaryFunction<Integer, Integer> transform;

    public PackedIntMapper(UnaryFunction<? super Integer, Integer> transform) {
        super(1);
        this.transform = (UnaryFunction<Integer, Integer>) transform;
    }

    // Maps the upper 32 bits through the transform and keeps the lower 32 bits.
    @Override
    public final Object invoke(Object obj) {
        long packed = ((PackedIntPair) obj).value;
        Integer upper = (int) (packed >> 32);
        // Masking the lower half stops sign extension from filling the upper bits; e.g.
        // 0x0000000500000007 with x -> x + 1 gives 0x0000000600000007.
        long result = (int) (packed & 0xffffffffL) & 0xffffffffL
                | (long) ((Number) this.transform.invoke(upper)).intValue() << 32;
        return new PackedIntPair(result);
    }
}
