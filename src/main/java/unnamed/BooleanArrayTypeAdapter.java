/*
 * Serializes boolean arrays through PrimitiveArraySerializer hooks. Writing emits each element at
 * its index under the inherited descriptor. Decoding fills a BooleanArrayBuilder one element at a
 * time, starting from empty() or from an existing array through toBuilder.
 */
package unnamed;

public final class BooleanArrayTypeAdapter extends PrimitiveArraySerializer {
    public static final BooleanArrayTypeAdapter INSTANCE = new BooleanArrayTypeAdapter(BooleanSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(DecodingLogger decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        builder.getClass();
        boolean value = decoder.decodeBooleanElement(descriptor, i);
        // Capacity is ensured before the store so the slot at position exists; position then
        // advances by one.
        PrimitiveArrayBuilder.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        // The given array becomes the buffer with position at its length, so later reads append
        // after its existing elements.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        encoder.getClass();
        array.getClass();
        // Only the first i elements are written; i comes from the caller, not from array.length.
        for (int i1 = 0; i1 < i; i1++) {
            encoder.encodeBooleanElement(descriptor, i1, array[i1]);
        }
    }

    public BooleanArrayTypeAdapter(KSerializer kSerializer) {
        super(kSerializer);
    }
}
