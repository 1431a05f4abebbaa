/*
 * Declares a single no-argument callback that yields a float value.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
