/*
 * PlayerHolder for a service-side lifecycle owner that reports fixed answers: maximum video height
 * 200, a constant false state stream, not required, and params with both flags false. It counts as
 * destroyed only when the service's lifecycle state is DESTROYED, and equality, hashing and text
 * all derive from the wrapped service.
 */
package unnamed;

public final class ServiceConfigOwner implements PlayerHolder {
    public final LifecycleOwnerHolder service;

    public ServiceConfigOwner(LifecycleOwnerHolder service) {
        this.service = service;
    }

    @Override
    public final int getMaxVideoHeight() {
        return 200;
    }

    @Override
    public final boolean isSameAs(PlayerHolder other) {
        // Comparison is delegated to OwnerComparison with this holder and the other.
        return OwnerComparison.isSame(this, other);
    }

    @Override
    public final ValueStream<Boolean> observeState() {
        // The cast through the raw ValueStream type lets a ConstantFlow of false be returned as a
        // Boolean stream.
        return (ValueStream<Boolean>) (ValueStream) new ConstantFlow(Boolean.FALSE);
    }

    @Override
    public final LifecycleScopeOwner getLifecycleOwner() {
        return service;
    }

    @Override
    public final boolean isDestroyed() {
        return service.registry.stateHolder.state == LifecycleBase.State.DESTROYED;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final Params getParams(boolean z) {
        return new Params(false, false);
    }

    @Override
    public final int hashCode() {
        return service.hashCode();
    }

    @Override
    public final String toString() {
        return "ServiceConfigOwner(service=" + service + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ServiceConfigOwner) && service.equals(((ServiceConfigOwner) obj).service);
        }
        return true;
    }
}
