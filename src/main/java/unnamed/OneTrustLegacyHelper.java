/*
 * A serializable value holding five consent strings, together with its kotlinx serializer.
 * deserialize reads elements in any order, records each present index as bit 1 << index in a mask,
 * and passes the mask to the mask constructor. That constructor reports input missing
 * consentedDate or groups through throwMissingFieldException and fills defaults for the rest.
 * serialize always writes the two required strings, and writes the three optional ones only when
 * they differ from those defaults or the format asks for defaults. equals and hashCode compare all
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OneTrustLegacyHelper {
    /**
     * Companion.serializer() hands out Serializer.INSTANCE, the entry point for encoding and
     * decoding.
     */
    public static final Companion Companion = new Companion();
    public final String usPrivacy;
    /**
     * addtlString is the only nullable field: hashCode maps null to 0, and serialization uses a
     * nullable string serializer for it.
     */
    public final String addtlString;
    public final String consentedDate;
    public final String groups;
    public final String tcString;

    /**
     * Bit n of mask means element n was present. Input with only consentedDate and groups gives
     * mask 4 | 8 = 12, which passes and yields usPrivacy "1---", addtlString null and tcString "".
     * Input missing groups gives mask 4, and 4 != 12 fails the check.
     */
    public OneTrustLegacyHelper(int mask, String usPrivacy, String addtlString, String consentedDate, String groups, String tcString) {
        // consentedDate and groups are required
        if (12 != (mask & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Absent optional fields take their defaults rather than the passed values, which
        // deserialize leaves null.
        this.usPrivacy = (mask & 1) == 0 ? "1---" : usPrivacy;
        if ((mask & 2) == 0) {
            this.addtlString = null;
        } else {
            this.addtlString = addtlString;
        }
        this.consentedDate = consentedDate;
        this.groups = groups;
        if ((mask & 0x10) == 0) {
            this.tcString = "";
            return;
        }
        this.tcString = tcString;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OneTrustLegacyHelper)) {
            return false;
        }
        OneTrustLegacyHelper other = (OneTrustLegacyHelper) o;
        // Intrinsics.areEqual handles null on either side, which matters for addtlString.
        if (!Intrinsics.areEqual(usPrivacy, other.usPrivacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(addtlString, other.addtlString)) {
            return false;
        }
        if (!Intrinsics.areEqual(consentedDate, other.consentedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(groups, other.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(tcString, other.tcString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiplier of 31. Only
        // addtlString is null-checked, so the other four are expected to be non-null.
        int result = usPrivacy.hashCode() * 31;
        String addtl = addtlString;
        int partial = ((((result + (addtl == null ? 0 : addtl.hashCode())) * 31) + consentedDate.hashCode()) * 31 + groups.hashCode()) * 31;
        return tcString.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "OneTrustLegacyHelper(USPrivacy=" + usPrivacy + ", addtlString=" + addtlString + ", consentedDate="
                + consentedDate + ", groups=" + groups + ", tcString=" + tcString + ")";
    }

    /**
     * A convenience constructor for the two required fields. It uses the same defaults as the mask
     * constructor, so serialize omits the three optional fields it sets unless defaults are
     * requested.
     */
    public OneTrustLegacyHelper(String consentedDate, String groups) {
        usPrivacy = "1---";
        addtlString = null;
        this.consentedDate = consentedDate;
        this.groups = groups;
        tcString = "";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The element order here fixes the indices used by deserialize, serialize, the mask bits
         * and childSerializers. The boolean marks an element optional, matching the fields that
         * the mask constructor defaults.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.utils.generateOneTrustLegacyConsent.OneTrustLegacyHelper", INSTANCE,
                    5);
            generated.addElement("USPrivacy", true);
            generated.addElement("addtlString", true);
            generated.addElement("consentedDate", false);
            generated.addElement("groups", false);
            generated.addElement("tcString", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
            Object addtl = null;
            String usPrivacy = null;
            String consentedDate = null;
            String groups = null;
            String tcString = null;
            int readMore = 1;
            int mask = 0;
            // decodeElementIndex returns -1 when no elements remain, and any index other than 0 to
            // 4 throws UnknownFieldException.
            while (readMore != 0) {
                int index = structure.decodeElementIndex(elementDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    tcString = structure.decodeStringElement(elementDescriptor, 4);
                                    mask |= 0x10;
                                    continue;
                                }
                                groups = structure.decodeStringElement(elementDescriptor, 3);
                                mask |= 8;
                                continue;
                            }
                            consentedDate = structure.decodeStringElement(elementDescriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        // addtl is passed as the previous value, and it is null until this element
                        // appears.
                        addtl = structure.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, addtl);
                        mask |= 2;
                        continue;
                    }
                    usPrivacy = structure.decodeStringElement(elementDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                readMore = 0;
            }
            // endStructure must follow the last read before the object is built. A missing
            // required field is reported by the constructor, not here.
            structure.endStructure(elementDescriptor);
            return new OneTrustLegacyHelper(mask, usPrivacy, (String) addtl, consentedDate, groups, tcString);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            OneTrustLegacyHelper helper = (OneTrustLegacyHelper) o;
            String addtl = helper.addtlString;
            String usPrivacy = helper.usPrivacy;
            PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(elementDescriptor);
            // Each optional field is written if the format wants defaults or the value differs
            // from its default. For example, usPrivacy "1---" and tcString "" are left out by
            // default.
            if (structure.shouldEncodeElementDefault(elementDescriptor, 0) || !Intrinsics.areEqual(usPrivacy, "1---")) {
                structure.encodeStringElement(elementDescriptor, 0, usPrivacy);
            }
            if (structure.shouldEncodeElementDefault(elementDescriptor, 1) || addtl != null) {
                structure.encodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, addtl);
            }
            String consentedDate = helper.consentedDate;
            String tcString = helper.tcString;
            // consentedDate and groups have no default, so they are always written.
            structure.encodeStringElement(elementDescriptor, 2, consentedDate);
            structure.encodeStringElement(elementDescriptor, 3, helper.groups);
            if (structure.shouldEncodeElementDefault(elementDescriptor, 4) || !Intrinsics.areEqual(tcString, "")) {
                structure.encodeStringElement(elementDescriptor, 4, tcString);
            }
            structure.endStructure(elementDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public final KSerializer<OneTrustLegacyHelper> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
