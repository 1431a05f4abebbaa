/*
 * Single getter for types that expose a Delegate.
 */
package unnamed;

public interface HasDelegate {
    Delegate getDelegate();
}
