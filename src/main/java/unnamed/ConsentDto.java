/*
 * Holds a consent payload (an iteration number, a texts object and a list of consent items) and
 * the kotlinx.serialization serializer that reads and writes it. The serializer's deserialize
 * collects fields in any order, records each one in a bitmask and hands that mask to the
 * constructor, which refuses any payload missing a field. Serialization writes the three fields
 * back in fixed index order 0, 1, 2. The static childSerializers array is shared by both
 * directions so the list element uses the same serializer instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ConsentDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 2 (the consents list) needs a stored serializer,
     * since slots 0 and 1 use fixed serializers named directly in the code.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final int iteration;
    public final ConsentText texts;
    public final List<ConsentItem> consents;

    static {
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer<>(ConsentItem.ConsentItemSerializer.INSTANCE)};
    }

    /**
     * The seen argument is a bitmask with bit 0 for iteration, bit 1 for texts and bit 2 for
     * consents; for example a payload without consents gives seen = 3, and 3 & 7 is 3, not 7, so
     * construction fails.
     */
    @Keep
    public ConsentDto(final int seen, final int iteration, final ConsentText texts, final List<ConsentItem> consents) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ConsentDtoSerializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException always throws; this line only tells
            // Java that the branch ends here.
            throw null;
        }
        this.iteration = iteration;
        this.texts = texts;
        this.consents = consents;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentDto)) {
            return false;
        }
        final ConsentDto other = (ConsentDto) o;
        return this.iteration == other.iteration && Intrinsics.areEqual(this.texts, other.texts) && Intrinsics.areEqual(this.consents, other.consents);
    }

    @Override
    public final int hashCode() {
        return ((this.iteration * 31 + this.texts.hashCode()) * 31) + this.consents.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentDTO(version=" + this.iteration + ", texts=" + this.texts + ", consents=" + this.consents + ")";
    }

    @Keep
    public static final class ConsentDtoSerializer implements GeneratedSerializer {
        public static final ConsentDtoSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new ConsentDtoSerializer();
            // Three elements are declared, and each one is marked non-optional by the false flag,
            // matching the mask of 7 in the constructor.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.ConsentDTO", INSTANCE, 3);
            generatedDescriptor.addElement("iteration", false);
            generatedDescriptor.addElement("texts", false);
            generatedDescriptor.addElement("consents", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return ConsentDtoSerializer.descriptor;
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = ConsentDtoSerializer.descriptor;
            final CompositeDecoder structure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = ConsentDto.childSerializers;
            // Stays 1 until decodeElementIndex reports -1, meaning the input has no more elements
            // for this structure.
            int reading = 1;
            Object texts = null;
            Object consents = null;
            int iteration = 0;
            int seen = 0;
            while (reading != 0) {
                final int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 cannot map to a field, so decoding stops
                                // with an error rather than dropping the value.
                                throw new UnknownFieldException(index);
                            }
                            // The previous value is passed back in so a repeated key is decoded on
                            // top of what was already read.
                            consents = structure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy<Object>) serializers[2], consents);
                            seen |= 0x4;
                        } else {
                            texts = structure.decodeSerializableElement(descriptor, 1, ConsentText.ConsentTextSerializer.INSTANCE, texts);
                            seen |= 0x2;
                        }
                    } else {
                        iteration = structure.decodeIntElement(descriptor, 0);
                        seen |= 0x1;
                    }
                } else {
                    reading = 0;
                }
            }
            structure.endStructure(descriptor);
            // Field presence is checked in the constructor, not here, so missing fields surface as
            // a missing-field exception after the structure has been ended.
            return new ConsentDto(seen, iteration, (ConsentText) texts, (List) consents);
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            final PluginGeneratedSerialDescriptor descriptor = ConsentDtoSerializer.descriptor;
            final CompositeEncoder structure = encoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = ConsentDto.childSerializers;
            structure.encodeIntElement(descriptor, 0, ((ConsentDto) value).iteration);
            structure.encodeSerializableElement(descriptor, 1, ConsentText.ConsentTextSerializer.INSTANCE, ((ConsentDto) value).texts);
            structure.encodeSerializableElement(descriptor, 2, (SerializationStrategy<Object>) serializers[2], ((ConsentDto) value).consents);
            structure.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Takes the list serializer from the shared static array, so the descriptor's child
            // serializers and the encode and decode paths all use the same instance.
            final KSerializer<Object> listSerializer = ConsentDto.childSerializers[2];
            return (KSerializer<?>[]) new KSerializer[]{IntSerializer.INSTANCE, ConsentText.ConsentTextSerializer.INSTANCE, (KSerializer<Object>) listSerializer};
        }
    }

    public static final class Companion {
        /**
         * Entry point used by callers to obtain the serializer for this type.
         */
        public final KSerializer<ConsentDto> serializer() {
            return ConsentDto.ConsentDtoSerializer.INSTANCE;
        }
    }
}
