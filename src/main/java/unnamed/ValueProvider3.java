/*
 * Joins a delegated property and a unary function, adding a refresh call and a keyed get.
 */
package unnamed;

public interface ValueProvider3<T, V> extends DelegatedProperty<V>, UnaryFunction<T, V> {
    void refresh();

    V get(T key);
}
