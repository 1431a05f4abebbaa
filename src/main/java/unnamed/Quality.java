/*
 * Holds one media quality entry (audio, mime codec, quality label and highest vertical resolution)
 * with value equality and a generated serializer. Decoding accepts the four elements in any order
 * and records each one read as a bit. The constructor rejects the result unless all four bits are
 * set. Encoding writes the elements in index order 0 to 3, and the Companion exposes the
 * serializer.
 */
package unnamed;

@pz8
public final class Quality {
    public static final Companion Companion = new Companion();
    public final Audio audio;
    public final String mimeCodec;
    public final String quality;
    public final Integer highestVerticalResolution;

    /**
     * seen is a bitmask: bit 0 is audio, bit 1 mimeCodec, bit 2 quality and bit 3
     * highestVerticalResolution. For example, seen 11 (binary 1011) lacks quality; 11 differs from
     * 15, so vy4.c is given both masks and the descriptor.
     */
    public Quality(int seen, Audio audio, String mimeCodec, String quality, Integer highestVerticalResolution) {
        // All four properties must have been read.
        if (15 != (seen & 0xf)) {
            vy4.c(seen, 15, QualitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.audio = audio;
        this.mimeCodec = mimeCodec;
        this.quality = quality;
        this.highestVerticalResolution = highestVerticalResolution;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Quality)) return false;
        Quality other = (Quality) o;
        if (!Intrinsics.areEqual(this.audio, other.audio)) return false;
        if (!Intrinsics.areEqual(this.mimeCodec, other.mimeCodec)) return false;
        if (!Intrinsics.areEqual(this.quality, other.quality)) return false;
        if (!Intrinsics.areEqual(this.highestVerticalResolution, other.highestVerticalResolution)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme: audio contributes through its value field, and
        // each nullable field counts as 0 when null. With audio's value hash h and the rest null,
        // the result is h times 29791 (31 cubed). audio must be non-null here.
        int hash = this.audio.value.hashCode() * 31;
        String mimeCodecValue = this.mimeCodec;
        int hash1 = (hash + (mimeCodecValue == null ? 0 : mimeCodecValue.hashCode())) * 31;
        String qualityValue = this.quality;
        int hash2 = (hash1 + (qualityValue == null ? 0 : qualityValue.hashCode())) * 31;
        Integer heightValue = this.highestVerticalResolution;
        return hash2 + (heightValue != null ? heightValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Quality(audio=" + this.audio + ", mimeCodec=" + this.mimeCodec + ", quality=" + this.quality + ", highestVerticalResolution=" + this.highestVerticalResolution + ")";
    }

    @ke2
    public static final class QualitySerializer implements GeneratedSerializer {
        public static final QualitySerializer INSTANCE = new QualitySerializer();
        private static final ez8 descriptor;

        static {
            // Declares four elements whose positions 0 to 3 are the indices used by deserialize,
            // serialize and childSerializers. The false flag marks none of them as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.zappp2.core.ptmd.model.Quality", INSTANCE, 4);
            pluginDescriptor.addElement("audio", false);
            pluginDescriptor.addElement("mimeCodec", false);
            pluginDescriptor.addElement("quality", false);
            pluginDescriptor.addElement("highestVerticalResolution", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final ez8 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(l12 decoder) {
            ez8 descriptor = QualitySerializer.descriptor;
            // composite is read element by element until m returns -1; D is then called on it
            // before the Quality is built.
            ge1 composite = decoder.L(descriptor);
            String mimeCodec = null;
            Audio audio = null;
            String quality = null;
            Integer highestVerticalResolution = null;
            int more = 1;
            int seenBits = 0;
            while (more != 0) {
                // m gives the next element index: 0 to 3 select a field, -1 ends the loop, and any
                // other value raises jra carrying that index.
                int index = composite.m(descriptor);
                if (index == -1) {
                    more = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new jra(index);
                            }
                            // Indices 1 to 3 are read through M and index 0 through F, each given
                            // the previous value. Each read ORs its own bit into seenBits.
                            highestVerticalResolution = composite.M(descriptor, 3, en4.a, highestVerticalResolution);
                            seenBits |= 8;
                        } else {
                            quality = composite.M(descriptor, 2, on9.a, quality);
                            seenBits |= 4;
                        }
                    } else {
                        mimeCodec = composite.M(descriptor, 1, on9.a, mimeCodec);
                        seenBits |= 2;
                    }
                } else {
                    audio = composite.F(descriptor, 0, Audio.AudioSerializer.INSTANCE, audio);
                    seenBits |= 1;
                }
            }
            composite.D(descriptor);
            // An element absent from the input leaves its bit clear. For example, missing
            // highestVerticalResolution gives 7 rather than 15, and the constructor rejects it.
            return new Quality(seenBits, audio, mimeCodec, quality, highestVerticalResolution);
        }

        @Override
        public final void serialize(wm9 encoder, Object value) {
            Quality quality = (Quality) value;
            quality.getClass();
            ez8 descriptor = QualitySerializer.descriptor;
            wm9 output = encoder.b(descriptor);
            // audio is written with r and the other three with q, in index order, before w is
            // called with the descriptor.
            output.r(descriptor, 0, Audio.AudioSerializer.INSTANCE, quality.audio);
            on9 stringSerializer = on9.a;
            output.q(descriptor, 1, stringSerializer, quality.mimeCodec);
            output.q(descriptor, 2, stringSerializer, quality.quality);
            output.q(descriptor, 3, en4.a, quality.highestVerticalResolution);
            output.w(descriptor);
        }

        @Override
        public final lx4<?>[] childSerializers() {
            // The order must match the descriptor's elements. The three non-audio serializers are
            // each wrapped by rk0.a, while audio's is used as is.
            on9 stringSerializer = on9.a;
            lx4 mimeCodecSer = rk0.a(stringSerializer);
            lx4 qualitySer = rk0.a(stringSerializer);
            lx4 heightSer = rk0.a(en4.a);
            return new lx4[]{Audio.AudioSerializer.INSTANCE, mimeCodecSer, qualitySer, heightSer};
        }
    }

    public static final class Companion {
        public final lx4<Quality> serializer() {
            return QualitySerializer.INSTANCE;
        }
    }
}
