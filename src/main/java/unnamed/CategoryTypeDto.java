/*
 * Value holding one string id, with a hand-written serializer for a one-element descriptor.
 * Decoding loops over the field indices the decoder reports until -1, notes in a bit mask which
 * fields it saw, and passes that mask to the constructor, which rejects the object when field 0 is
 * absent. Encoding writes field 0 with the same element serializer, on9.a.
 */
package unnamed;

@pz8
public final class CategoryTypeDto {
    public static final Companion Companion = new Companion();
    public final String id;

    @ke2
    public static final class Serializer implements zs3 {

        public static final Serializer INSTANCE = new Serializer();
        private static final ez8 descriptor;

        static {
            // Registers the single element "id" at index 0, so the decode loop accepts only index
            // 0.
            final up7 generatedDescriptor = new up7("de.ralvarex.android.zappp2.highlight.heimspiel.CategoryTypeDto", INSTANCE, 1);
            generatedDescriptor.k("id", false);
            descriptor = generatedDescriptor;
        }
        @Override
        public final ez8 a() {
            return Serializer.descriptor;
        }
        @Override
        public final Object b(final l12 input) {
            final ez8 descriptor = Serializer.descriptor;
            final ge1 decoder = input.L(descriptor);
            String id = null;
            int n = 0;
            boolean b = true;
            while (b) {
                // m yields the next field index: -1 ends the loop, 0 reads id, and any other index
                // throws jra.
                final int m = decoder.m(descriptor);
                if (m == -1) {
                    b = false;
                }
                else if (m != 0) {
                    throw new jra(m);
                }
                else {
                    id = decoder.M(descriptor, 0, on9.a, id);
                    // Bit 0 of n records that id was read; the constructor checks this bit.
                    n = 1;
                }
            }
            // Ends the structure before the object is built.
            decoder.D(descriptor);
            return new CategoryTypeDto(n, id);
        }
        @Override
        public final void c(final wm9 output, final Object o) {
            final CategoryTypeDto categoryTypeDto = (CategoryTypeDto)o;
            categoryTypeDto.getClass();
            final ez8 descriptor = Serializer.descriptor;
            final wm9 encoder = output.b(descriptor);
            encoder.q(descriptor, 0, on9.a, categoryTypeDto.id);
            encoder.w(descriptor);
        }
        @Override
        public final lx4<?>[] d() {
            // One child serializer per element, here on9.a wrapped by rk0.a.
            return new lx4[] { rk0.a(on9.a) };
        }
    }

    public static final class Companion {
        public final lx4<CategoryTypeDto> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public CategoryTypeDto(final int n, final String id) {
        // Only masks with bit 0 set are accepted; n of 1 stores id, while n of 0 reports the
        // missing field through vy4.c, and throw null then raises a NullPointerException.
        if (1 == (n & 0x1)) {
            this.id = id;
        }
        else {
            vy4.c(n, 1, Serializer.INSTANCE.a());
            throw null;
        }
    }
    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CategoryTypeDto && uo4.b(this.id, ((CategoryTypeDto)o).id));
    }
    @Override
    public final int hashCode() {
        final String id = this.id;
        int hashCode;
        // A null id hashes to 0.
        if (id == null) {
            hashCode = 0;
        }
        else {
            hashCode = id.hashCode();
        }
        return hashCode;
    }
    @Override
    public final String toString() {
        return o.b("CategoryTypeDto(id=", this.id, ")");
    }
}
