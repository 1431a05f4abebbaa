/*
 * A callback that takes one value of type T and returns nothing.
 */
package unnamed;

public interface Consumer<T> {
    public abstract void accept(T t);
}
