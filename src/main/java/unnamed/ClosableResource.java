/*
 * Declares a single no-argument close call for implementers to provide.
 */
package unnamed;

public interface ClosableResource {
    void close();
}
