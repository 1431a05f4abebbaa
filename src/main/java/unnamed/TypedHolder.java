/*
 * A generic holder that adds only the type parameter T to HolderBase.
 */
package unnamed;

public class TypedHolder<T> extends HolderBase {
}
