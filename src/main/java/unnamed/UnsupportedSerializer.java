/*
 * GeneratedSerializer whose descriptor, deserialize and serialize each throw
 * IllegalStateException. Only childSerializers returns normally, giving a one-element array that
 * holds the wrapped serializer.
 */
package unnamed;

public final class UnsupportedSerializer implements GeneratedSerializer<Object> {
    public UnsupportedSerializer(KSerializer<Object> kSerializer) {
        this.serializer = kSerializer;
    }

    @Override
    public final SerialDescriptor descriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{this.serializer};
    }

    /**
     * The only entry that childSerializers reports.
     */
    public final KSerializer<Object> serializer;
}
