/*
 * Abstract generic base with one nested subclass that fixes the type parameter to String.
 */
package unnamed;

public abstract class GenericHolder<K> {

    public static final class StringHolder extends GenericHolder<String> {
    }
}
