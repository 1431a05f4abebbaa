/*
 * Single-method callback that is handed a result of type T.
 */
package unnamed;

public interface ResultCallback2<T> {
    void onResult(T result);
}
