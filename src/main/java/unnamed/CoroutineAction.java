/*
 * A single-method contract that runs with an ActionScope and a DragEventListenerCoroutine
 * continuation and returns an object.
 */
package unnamed;

public interface CoroutineAction {
    Object invoke(ActionScope scope, DragEventListenerCoroutine continuation);
}
