/*
 * Builds TYPE_MAP once, when the class is initialized, pairing type keys for String, the
 * primitives, their arrays, gra and Void with their serializer objects. Every entry after Void
 * sits in its own try. A NoClassDefFoundError for one type therefore drops only that entry, and
 * the remaining entries are still registered.
 */
package unnamed;

public final class TypeAdapterRegistry {

    public static final MapCollector TYPE_MAP;

    static {
        MapCollector builder = new MapCollector<>();
        builder.put(TypeKeys.of(String.class), on9.a);
        builder.put(TypeKeys.of(char.class), qx0.a);
        builder.put(TypeKeys.of(char[].class), kx0.c);
        builder.put(TypeKeys.of(double.class), fn2.a);
        builder.put(TypeKeys.of(double[].class), wm2.c);
        builder.put(TypeKeys.of(float.class), nd3.a);
        builder.put(TypeKeys.of(float[].class), ed3.c);
        builder.put(TypeKeys.of(long.class), eh5.a);
        builder.put(TypeKeys.of(long[].class), og5.c);
        builder.put(TypeKeys.of(ppa.class), tpa.a);
        builder.put(TypeKeys.of(int.class), en4.a);
        builder.put(TypeKeys.of(int[].class), nm4.c);
        builder.put(TypeKeys.of(kpa.class), opa.a);
        builder.put(TypeKeys.of(short.class), t79.a);
        builder.put(TypeKeys.of(short[].class), s79.c);
        builder.put(TypeKeys.of(bqa.class), fqa.a);
        builder.put(TypeKeys.of(byte.class), jn0.a);
        builder.put(TypeKeys.of(byte[].class), im0.c);
        builder.put(TypeKeys.of(cpa.class), gpa.a);
        builder.put(TypeKeys.of(boolean.class), uf0.a_4);
        builder.put(TypeKeys.of(boolean[].class), BooleanArrayTypeAdapter.INSTANCE);
        DensityScope unitKey = TypeKeys.of(gra.class);
        // getClass on gra.a throws a NullPointerException if that field is null; otherwise the
        // result is discarded.
        gra.a.getClass();
        builder.put(unitKey, ira.b);
        builder.put(TypeKeys.of(Void.class), VoidSerializer.INSTANCE);
        try {
            DensityScope durationKey = TypeKeys.of(is2.class);
            // Reading the static field makes is2 load inside the try, so a missing class surfaces
            // here and is caught.
            is2.a companion = is2.b;
            builder.put(durationKey, qs2.a);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(TypeKeys.of(qpa.class), spa.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(TypeKeys.of(lpa.class), UnsignedIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(TypeKeys.of(cqa.class), eqa.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(TypeKeys.of(dpa.class), fpa.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(TypeKeys.of(mva.class), nva.a);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            DensityScope timeConverterKey = TypeKeys.of(TimeConverter.class);
            // As with is2, reading INSTANCE pulls TimeConverter in within the try.
            TimeConverter timeConverter = TimeConverter.INSTANCE;
            builder.put(timeConverterKey, TimeConverterSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // build runs after every put, so the map holds exactly the entries whose try succeeded.
        TYPE_MAP = builder.build();
    }
}
