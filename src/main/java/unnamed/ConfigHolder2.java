/*
 * Holds one sq3 instance per holder, created at construction from the constant arguments 5, 1.0f
 * and false and never reassigned.
 */
package unnamed;

public final class ConfigHolder2 {
    public final sq3 config = new sq3(5, 1.0f, false);
}
