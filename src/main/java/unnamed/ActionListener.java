/*
 * Receives callbacks for a closed connection, an incoming text message and a change of worker
 * state.
 */
package unnamed;

public interface ActionListener {
    void onClosed();

    void onMessage(String message);

    void onStateChanged(WorkerSpec workerSpec);
}
