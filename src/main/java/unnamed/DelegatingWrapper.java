/*
 * Chain element wrapping one node. combine and any hand off to shared helpers, and foldLeft
 * applies the operation once to the given value and this element.
 */
package unnamed;

public final class DelegatingWrapper implements ChainElement {

    public final WrappedNode delegate;

    public DelegatingWrapper(WrappedNode node) {
        this.delegate = node;
    }

    @Override
    public final ElementChain combine(ElementChain chain) {
        return ElementChains.combine(this, chain);
    }

    @Override
    public final boolean any(Lambda1 predicate) {
        return ElementMatchers.any(this, predicate);
    }

    @Override
    public final Object foldLeft(Object obj, Lambda2 operation) {
        return operation.select(obj, this);
    }

    /**
     * The key is the instance itself and equals is not overridden, so two wrappers around the same
     * node are different keys.
     */
    @Override
    public final Object getKey() {
        return this;
    }
}
