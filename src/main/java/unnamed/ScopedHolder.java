/*
 * Immutable holder for one ComposableBlock dependency, set once in the constructor.
 */
package unnamed;

public final class ScopedHolder<P> {

    public final ComposableBlock dependency;

    public ScopedHolder(ComposableBlock composableBlock) {
        this.dependency = composableBlock;
    }
}
