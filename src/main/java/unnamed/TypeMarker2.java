/*
 * Declares no fields or methods and carries only its type parameter.
 */
package unnamed;

public final class TypeMarker2<T> {
}
