/*
 * Interface with a single get method that returns a Result.
 */
package unnamed;

public interface Provider<T> {
    public abstract Result get();
}
