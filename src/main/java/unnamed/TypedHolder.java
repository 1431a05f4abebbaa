package unnamed;

/**
 * Adds only a type parameter; declares nothing beyond HolderBase.
 */
public final class TypedHolder<T> extends HolderBase {
}
