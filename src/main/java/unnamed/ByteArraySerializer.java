/*
 * Serializes byte arrays element by element through a shared array descriptor, using a growable
 * byte builder while decoding.
 */
package unnamed;

public final class ByteArraySerializer extends PrimitiveArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        byte[] collectionSize = (byte[]) obj;
        return collectionSize.length;
    }

    /**
     * Despite the name, reads one byte from the decoder at index i and appends it, growing the
     * builder first so the write at size never overruns.
     */
    @Override
    public final void encodeElement(ElementDecoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        byte v = decoder.readByte(descriptor, i);
        ArrayBuilderBase.ensureCapacityDefault(builder);
        byte[] bArr = builder.buffer;
        int i2 = builder.size;
        builder.size = i2 + 1;
        bArr[i2] = v;
    }

    /**
     * Wraps the given array as the builder's storage, keeping its length as size, then ensures
     * capacity 10 for further appends.
     */
    @Override
    public final Object toBuilder(Object obj) {
        byte[] toBuilder = (byte[]) obj;
        ByteArrayBuilder empty = new ByteArrayBuilder();
        empty.buffer = toBuilder;
        empty.size = toBuilder.length;
        empty.ensureCapacity(10);
        return empty;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    /**
     * Writes the first i bytes, announcing each index to the encoder before its value; i must not
     * exceed the array length.
     */
    @Override
    public final void encode(ElementEncoder encoder, Object obj, int i) {
        byte[] content = (byte[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            byte b = content[i2];
            ArrayDescriptor descriptor = this.descriptor;
            encoder.beginElement(descriptor, i2);
            encoder.writeByte(b);
        }
    }

    public ByteArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
