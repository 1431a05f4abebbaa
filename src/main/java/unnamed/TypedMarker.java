/*
 * Empty generic marker interface with type parameter C.
 */
package unnamed;

public interface TypedMarker<C> {
}
