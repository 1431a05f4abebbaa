/*
 * Holds one shared Spec built from four fixed float values.
 */
package unnamed;

public final class DefaultSpec {
    public static final Spec DEFAULT_SPEC = new Spec(0.16f, 0.1f, 0.08f, 0.1f);
}
