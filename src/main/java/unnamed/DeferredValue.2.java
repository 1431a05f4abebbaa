/*
 * Passes a value or an error on to the resolver's future. After a successful hand-off it drops the
 * tag, the resolver and its own future. If the object is garbage collected first, finalize fails a
 * still-pending resolver future with a message naming the tag. When neither set nor setException
 * was ever called, finalize completes the object's own future with null.
 */
package unnamed;

public final class DeferredValue<T> {
    public Object tag;
    public Resolver<T> resolver;
    public boolean resolverSet;
    public SettableFuture<Void> future = new SettableFuture<>();

    public final void set(Object value) {
        // The flag is set even when no resolver is attached yet.
        this.resolverSet = true;
        Resolver<T> resolver = this.resolver;
        if (resolver != null && resolver.future.set((T) value)) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
    }

    public final void setException(Throwable e) {
        this.resolverSet = true;
        Resolver<T> resolver = this.resolver;
        if (resolver != null && resolver.future.setException(e)) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
    }

    @Override
    public final void finalize() {
        Resolver<T> resolver = this.resolver;
        if (resolver != null && !resolver.future.isDone()) {
            resolver.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                    + this.tag));
        }
        if (!this.resolverSet) {
            AbstractFuture settableFuture = this.future;
            if (settableFuture != null) {
                settableFuture.set(null);
            }
        }
    }
}
