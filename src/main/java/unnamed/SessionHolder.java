/*
 * Holds one te instance, created with the holder; the final field keeps it from being replaced.
 */
package unnamed;

public final class SessionHolder {

    public final te registry = new te();
}
