package unnamed;

public final class ShiftedIntMapper extends LambdaBase implements Function1 {

    public final Function1<Integer, Integer> mapper;

    public ShiftedIntMapper(Function1<? super Integer, Integer> mapper) {
        super(1);
        this.mapper = (Function1<Integer, Integer>) mapper;
    }

    // Maps the high 32 bits of the packed value and packs the result back into the high half.
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        long j = ((PackedLong) obj).packedValue;
        // The result's low 32 bits are always zero. For example, a high half of 5 mapped to 6
        // yields 6L << 32.
        return new LongValueState((long) ((Number) this.mapper.invoke(Integer.valueOf((int) (j >> 32)))).intValue() << 32);
    }
}
