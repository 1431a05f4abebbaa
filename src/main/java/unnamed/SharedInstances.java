/*
 * Holds one ooa and one zw, created when the class loads and shared through public static fields.
 */
package unnamed;

public final class SharedInstances {
    public static final ooa primary = new ooa();
    public static final zw secondary = new zw();
}
