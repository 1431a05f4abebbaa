/*
 * ValueHolder around one ComposeHost, returned by getValue. Two wrappers are equal when their
 * hosts are equal, and the hash is the host's hash times 31, so equal wrappers hash alike.
 */
package unnamed;

public final class ValueWrapper implements ValueHolder {
    public final ComposeHost composeHost;

    public ValueWrapper(ComposeHost composeHost) {
        this.composeHost = composeHost;
    }

    @Override
    public final Object getValue() {
        return this.composeHost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueWrapper) {
            ComposeHost composeHost = ((ValueWrapper) obj).composeHost;
            if (this.composeHost.equals(composeHost)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composeHost.hashCode() * 31;
    }
}
