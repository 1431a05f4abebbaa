/*
 * A State that also exposes its backing Store of the same value type.
 */
package unnamed;

public interface ValueStore<T> extends State<T> {
    Store<T> getStore();
}
