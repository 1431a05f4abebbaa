/*
 * Provides an initialize entry point whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class Initializer {
    public static void initialize() {
    }
}
