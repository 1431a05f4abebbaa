/*
 * Interface for a sink that takes objects, can be closed, and creates requests for a scope.
 */
package unnamed;

public interface ActionSink {
    void accept(Object obj);

    void close();

    ActionRequest createRequest(RequestScope requestScope, Object obj);
}
