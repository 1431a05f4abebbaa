/*
 * Reads the io.ktor.internal.disable.sfg system property once, at class initialization.
 */
package unnamed;

public final class ConfigFlags {
    public static final boolean SFG_DISABLED =
            uo4.b(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
