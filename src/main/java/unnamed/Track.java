/*
 * Serializable record of four nullable fields: uri, language, trackClass and filesize. Its nested
 * serializer writes them as elements 0 to 3 named uri, language, class and filesize, and decodes
 * them while setting one bit per element seen; the int constructor then requires all four bits.
 * equals and hashCode compare field by field, treating null as a value.
 */
package unnamed;

@Serializable
public final class Track {
    public static final TrackCompanion Companion = new TrackCompanion();
    public final String uri;
    public final String language;
    public final String trackClass;
    public final Long filesize;

    /**
     * Bit 1 marks uri, 2 language, 4 class and 8 filesize; 15 means every element appeared. Input
     * without filesize gives mask 7, and since 7 & 15 is not 15 the missing-field helper is
     * called. A field present as an explicit null still sets its bit.
     */
    public Track(int i, String str, String str2, String str3, Long l) {
        if (15 != (i & 15)) {
            SerializationHelper.throwMissingFieldException(i, 15, TrackSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.uri = str;
        this.language = str2;
        this.trackClass = str3;
        this.filesize = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (!Intrinsics.areEqual(this.uri, track.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, track.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackClass, track.trackClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filesize, track.filesize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // Standard 31-multiplier combination with null fields counted as 0, so a Track with all
        // fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.language;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.trackClass;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.filesize;
        return hashCode3 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextBuilder.start("Track(uri=", this.uri, ", language=", this.language, ", trackClass=").append(this.trackClass).append(", filesize=").append(this.filesize).append(")").toString();
    }

    @Serializer
    public static final class TrackSerializer implements GeneratedSerializer {
        public static final TrackSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            TrackSerializer trackSerializer = new TrackSerializer();
            INSTANCE = trackSerializer;
            // Declares four elements, each added as not optional, in the index order used by
            // deserialize and serialize; element "class" maps to trackClass.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.zappp2.core.ptmd.model.Track", trackSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            pluginGeneratedSerialDescriptor.addElement("class", false);
            pluginGeneratedSerialDescriptor.addElement("filesize", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            DecodingLogger beginStructure = decoder.beginStructure(serialDescriptor);
            String str4 = null;
            Long l2 = null;
            int i = 0;
            boolean z = true;
            String str5 = null;
            String str6 = null;
            // Reads element indices until -1 ends the structure; each known index decodes a
            // nullable value, passing the previous one, and sets its bit, while any other index
            // throws UnknownFieldException. A repeated element sets the same bit again.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    l2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l2);
                                    i |= 8;
                                } else {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                            } else {
                                str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str6);
                                i |= 4;
                            }
                        } else {
                            str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str5);
                            i |= 2;
                        }
                    } else {
                        str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Presence is checked in the constructor rather than here, so a missing element fails
            // at this call.
            return new Track(i, str4, str5, str6, l2);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Track track = (Track) obj;
            track.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            Encoder beginStructure = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four elements are always written in index order, nulls included.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, track.uri);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, track.language);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, track.trackClass);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, track.filesize);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(LongSerializer.INSTANCE)};
        }
    }

    public static final class TrackCompanion {
        /**
         * Returns the single TrackSerializer instance created in its static block.
         */
        public final KSerializer<Track> serializer() {
            return TrackSerializer.INSTANCE;
        }
    }
}
