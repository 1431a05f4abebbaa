/*
 * Serves one of two roles, chosen by constructor. Kind 0 wraps a depth-ordered ComparatorTreeSet
 * of attached LayoutNodes, and kind 1 forwards Call outcomes to a CancellableContinuation. Each
 * role's methods cast container to that role's type, so calling the other role's methods throws
 * ClassCastException.
 */
package unnamed;

public final class CallbackAdapter implements Callback {
    public final Object container;
    public final int kind;

    public CallbackAdapter() {
        this.kind = 0;
        this.container = new ComparatorTreeSet<>(RankedItemComparators.COMPARATOR);
    }

    @Override
    public String toString() {
        // Kind 0 prints the set's contents; any other kind uses Object's default text.
        switch (this.kind) {
            case 0:
                return this.container.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both add and remove first check that the node is attached, and raise IllegalStateException
     * through Preconditions when it is not.
     */
    public void add(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Preconditions.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) this.container).add(layoutNode);
    }

    public boolean remove(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Preconditions.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) this.container).remove(layoutNode);
    }

    /**
     * A failure is wrapped in Result.Failure before it reaches the continuation, while onResponse
     * passes the Response itself.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        ((CancellableContinuation) this.container).l(new Result.Failure(throwable));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.container).l(response);
    }

    public CallbackAdapter(CancellableContinuation continuation) {
        this.kind = 1;
        this.container = continuation;
    }
}
