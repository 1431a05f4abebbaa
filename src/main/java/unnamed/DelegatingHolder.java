/*
 * Wraps an AnchoredDraggableState so it can be passed where a Holder is expected.
 */
package unnamed;

public final class DelegatingHolder implements Holder {
    public final AnchoredDraggableState<Object> delegate;

    public DelegatingHolder(final AnchoredDraggableState<Object> delegate) {
        this.delegate = delegate;
    }
}
