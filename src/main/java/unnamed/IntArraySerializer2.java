/*
 * Serializes IntArrayHolder values element by element.
 */
package unnamed;

public final class IntArraySerializer2 extends ArraySerializer {
    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(IntElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object o) {
        return ((IntArrayHolder) o).values.length;
    }

    @Override
    public final void add(Reader reader, int i, Object o) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) o;
        int value = reader.field(this.descriptor, i).readInt();
        // Capacity is grown before the write, so the position index stays inside the buffer.
        PrimitiveBuilders.ensureExtraCapacity(intArrayBuilder);
        intArrayBuilder.buffer[intArrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        // The builder starts with the holder's array as its buffer and its position at that
        // array's length. This way, elements read later are appended after the existing ones.
        int[] values = ((IntArrayHolder) o).values;
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.buffer = values;
        intArrayBuilder.position = values.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        int[] values = new int[0];
        return new IntArrayHolder(values);
    }

    @Override
    public final void writeContent(Writer writer, Object o, int i) {
        int[] values = ((IntArrayHolder) o).values;
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            writer.field(this.descriptor, i2).writeInt(values[i2]);
        }
    }

    public IntArraySerializer2(Serializer elementSerializer) {
        super(elementSerializer);
    }
}
