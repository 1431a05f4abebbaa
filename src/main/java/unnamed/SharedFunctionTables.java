/*
 * Static holders built once at class load: two wrappers around the int-min function objects, and
 * two ml9 locals, each seeded with its own default object.
 */
package unnamed;

public final class SharedFunctionTables {
    public static final l74 minIntLambda;
    public static final eya minIntFunction;
    public static final ml9 primaryLocal;
    public static final ml9 secondaryLocal;

    static {
        minIntLambda = new l74(IntMinFunctionAlt.INSTANCE);
        minIntFunction = new eya(IntMinFunction.INSTANCE);
        pn4 primaryDefault = new pn4();
        primaryLocal = new ml9<>(primaryDefault);
        qn4 secondaryDefault = new qn4();
        secondaryLocal = new ml9<>(secondaryDefault);
    }
}
