/*
 * Marker interface that adds no members to Source for the same element type.
 */
package unnamed;

public interface TypedSource<T> extends Source<T> {
}
