/*
 * Receives a call each time a wz5 callback is added or removed.
 */
package unnamed;

public interface Listener {
    void onCallbackAdded(wz5 callback);

    void onCallbackRemoved(wz5 callback);
}
