/*
 * Subclass of TypedHolder that adds no members and behaves exactly like its parent.
 */
package unnamed;

public final class TypedHolder2<T> extends TypedHolder<T>
{
}
