package unnamed;

@SerializableModel
public final class OneTrustLegacyHelper {
    public static final Companion Companion = new Companion();
    public final String usPrivacy;
    public final String addtlString;
    public final String consentedDate;
    public final String groups;
    public final String tcString;

    @DeprecatedElement
    public OneTrustLegacyHelper(int mask, String usPrivacy, String addtlString, String consentedDate, String groups, String tcString) {
        // consentedDate and groups are required
        if (12 != (mask & 0xc)) {
            MissingFieldErrors.throwFor(mask, 12, Serializer.INSTANCE.descriptor());
            // Reached only if throwFor returns, and then raises NullPointerException.
            throw null;
        }
        // These defaults must equal the ones encode() omits, or a round trip would change the
        // value.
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
        if (!Equality.areEqual(usPrivacy, other.usPrivacy)) {
            return false;
        }
        if (!Equality.areEqual(addtlString, other.addtlString)) {
            return false;
        }
        if (!Equality.areEqual(consentedDate, other.consentedDate)) {
            return false;
        }
        if (!Equality.areEqual(groups, other.groups)) {
            return false;
        }
        if (!Equality.areEqual(tcString, other.tcString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only addtlString is treated as nullable here. The same five fields as equals() are
        // combined with multiplier 31.
        int result = usPrivacy.hashCode() * 31;
        String addtl = addtlString;
        int partial = HashAccumulator.add(HashAccumulator.add((result + (addtl == null ? 0 : addtl.hashCode())) * 31, consentedDate, 31), groups, 31);
        return tcString.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringBuilders.start("OneTrustLegacyHelper(USPrivacy=", usPrivacy, ", addtlString=", addtlString, ", consentedDate=");
        ToStringParts.append(builder, consentedDate, ", groups=", groups, ", tcString=");
        return ToStringEnd.finish(builder, tcString, ")");
    }

    /**
     * Same result as the mask constructor with mask 0x0c: only the two required fields are
     * supplied.
     */
    public OneTrustLegacyHelper(String consentedDate, String groups) {
        usPrivacy = "1---";
        addtlString = null;
        this.consentedDate = consentedDate;
        this.groups = groups;
        tcString = "";
    }

    @DeprecatedElement
    public static final class Serializer implements PluginSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final GeneratedDescriptor descriptor;

        static {
            // Element order fixes the indices used by decode, encode and the mask bits. The names
            // are the wire keys, so "USPrivacy" differs from its field name. The boolean marks an
            // element as optional.
            GeneratedDescriptor generated = new GeneratedDescriptor("de.ralvarex.android.consent.core.utils.generateOneTrustLegacyConsent.OneTrustLegacyHelper", INSTANCE,
                    5);
            generated.addElement("USPrivacy", true);
            generated.addElement("addtlString", true);
            generated.addElement("consentedDate", false);
            generated.addElement("groups", false);
            generated.addElement("tcString", true);
            descriptor = generated;
        }

        @Override
        public final Descriptor descriptor() {
            return descriptor;
        }

        @Override
        public final Object decode(ValueDecoder decoder) {
            GeneratedDescriptor elementDescriptor = descriptor;
            StructureDecoder structure = decoder.begin(elementDescriptor);
            Object addtl = null;
            String usPrivacy = null;
            String consentedDate = null;
            String groups = null;
            String tcString = null;
            int readMore = 1;
            int mask = 0;
            while (readMore != 0) {
                int index = structure.nextElementIndex(elementDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownElementException(index);
                                    }
                                    tcString = structure.readString(elementDescriptor, 4);
                                    mask |= 0x10;
                                    continue;
                                }
                                groups = structure.readString(elementDescriptor, 3);
                                mask |= 8;
                                continue;
                            }
                            consentedDate = structure.readString(elementDescriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        addtl = structure.readNullable(elementDescriptor, 1, StringValueSerializer.INSTANCE, addtl);
                        mask |= 2;
                        continue;
                    }
                    usPrivacy = structure.readString(elementDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                readMore = 0;
            }
            structure.end(elementDescriptor);
            return new OneTrustLegacyHelper(mask, usPrivacy, (String) addtl, consentedDate, groups, tcString);
        }

        @Override
        public final void encode(ValueEncoder encoder, Object o) {
            OneTrustLegacyHelper helper = (OneTrustLegacyHelper) o;
            String addtl = helper.addtlString;
            String usPrivacy = helper.usPrivacy;
            GeneratedDescriptor elementDescriptor = descriptor;
            ValueEncoder structure = encoder.begin(elementDescriptor);
            if (structure.encodesDefaults(elementDescriptor) || !Equality.areEqual(usPrivacy, "1---")) {
                structure.writeString(elementDescriptor, 0, usPrivacy);
            }
            if (structure.encodesDefaults(elementDescriptor) || addtl != null) {
                structure.writeNullable(elementDescriptor, 1, StringValueSerializer.INSTANCE, addtl);
            }
            String consentedDate = helper.consentedDate;
            String tcString = helper.tcString;
            structure.writeString(elementDescriptor, 2, consentedDate);
            structure.writeString(elementDescriptor, 3, helper.groups);
            if (structure.encodesDefaults(elementDescriptor) || !Equality.areEqual(tcString, "")) {
                structure.writeString(elementDescriptor, 4, tcString);
            }
            structure.end(elementDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] elementSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new ValueSerializer[]{stringSerializer, NullableSerializers.of(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }
    }

    public static final class Companion {
        public final ValueSerializer<OneTrustLegacyHelper> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
