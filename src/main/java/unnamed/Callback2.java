/*
 * Callback for an asynchronous result: onSuccess receives the value and onFailure receives the
 * Throwable.
 */
package unnamed;

public interface Callback2<V> {
    void onSuccess(V result);

    void onFailure(Throwable ex);
}
