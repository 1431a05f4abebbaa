/*
 * Serializable pair of nullable lists, captions and priority lists, with value equality and a
 * kotlinx.serialization serializer. The two child serializers are created lazily once and shared
 * by deserialize, serialize and childSerializers. Deserialization records the fields it saw in a
 * bit mask, and the constructor rejects input that lacks either field, even when the field's value
 * is null.
 */
package unnamed;

import java.util.List;

@Serializable
public final class PtmdContainer {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serves captions and index 1 serves priority lists. In PUBLICATION mode a factory may
     * run more than once under contention, but only one value is kept.
     */
    public static final LazyValue<KSerializer<Object>>[] childSerializers;
    public final List<Caption> captions;
    public final List<PriorityList> priorityLists;

    static {
        SerializerFactory captionsSerializer = new SerializerFactory(1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new LazyValue[]{LazyHelpers.lazy(mode, captionsSerializer), LazyHelpers.lazy(mode, new SerializerProvider(1))};
    }

    public PtmdContainer(int seen, List captions, List priorityLists) {
        // Bit 0 marks captions and bit 1 marks priority lists as seen, and both are required. For
        // example, seen = 1 (captions only) fails because 1 & 3 is 1, not 3. A field that was seen
        // may still hold null.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.captions = captions;
        this.priorityLists = priorityLists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PtmdContainer)) {
            return false;
        }
        PtmdContainer container = (PtmdContainer) other;
        if (!Intrinsics.areEqual(captions, container.captions)) {
            return false;
        }
        if (!Intrinsics.areEqual(priorityLists, container.priorityLists)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Caption> captions = this.captions;
        // Null lists hash as 0; for example, null captions and a priority list hashing to 7 give
        // 0*31 + 7 = 7.
        int result = (captions == null ? 0 : captions.hashCode()) * 31;
        List<PriorityList> priorityLists = this.priorityLists;
        return result + (priorityLists != null ? priorityLists.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PtmdContainer(captions=" + captions + ", priorityLists=" + priorityLists + ")";
    }

    @HiddenDeclaration
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedDescriptor generatedDescriptor = new PluginGeneratedDescriptor("de.ralvarex.android.zappp2.core.ptmd.model.PtmdContainer", INSTANCE, 2);
            // The false flag marks each element as not optional. The serialized key for the second
            // field is priorityList.
            generatedDescriptor.addElement("captions", false);
            generatedDescriptor.addElement("priorityList", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor1);
            LazyValue<KSerializer<Object>>[] serializers = PtmdContainer.childSerializers;
            List captions = null;
            List priorityLists = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // Loops until the decoder returns -1; any index other than 0 or 1 throws
                // UnknownFieldException. The current value is passed as the previous one, so a
                // repeated key is handled as the element serializer decides.
                int index = structure.decodeElementIndex(descriptor1);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    captions = (List) structure.decodeNullableSerializableElement(descriptor1, 0, serializers[0].getValue(), captions);
                    seen |= 1;
                } else if (index == 1) {
                    priorityLists = (List) structure.decodeNullableSerializableElement(descriptor1, 1, serializers[1].getValue(), priorityLists);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(descriptor1);
            return new PtmdContainer(seen, captions, priorityLists);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PtmdContainer container = (PtmdContainer) value;
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor1);
            LazyValue<KSerializer<Object>>[] serializers = PtmdContainer.childSerializers;
            // Both fields are always written in descriptor order, whether or not they are null.
            structure.encodeNullableSerializableElement(descriptor1, 0, serializers[0].getValue(), container.captions);
            structure.encodeNullableSerializableElement(descriptor1, 1, serializers[1].getValue(), container.priorityLists);
            structure.endStructure(descriptor1);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LazyValue<KSerializer<Object>>[] serializers = PtmdContainer.childSerializers;
            // Each lazy serializer is wrapped as nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializers.nullable(serializers[0].getValue()), BuiltinSerializers.nullable(serializers[1].getValue())};
        }
    }

    public static final class Companion {
        public final KSerializer<PtmdContainer> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
