/*
 * Read observer for a derived-state calculation. A read of the derived state itself is reported
 * through wd.b. Each read of an xk9 object stores in scopeMap the smaller of its existing entry
 * and the current limit.
 */
package unnamed;

public final class DerivedStateUpdater implements zq3 {
    public final pe2 derivedState;
    public final dn4 scope;
    public final b96 scopeMap;
    public final int offset;

    public DerivedStateUpdater(pe2 derivedState, dn4 scope, b96 scopeMap, int offset) {
        super();
        this.derivedState = derivedState;
        this.scope = scope;
        this.scopeMap = scopeMap;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        if (object == this.derivedState) {
            wd.b("A derived state calculation cannot read itself");
            return null;
        } else {
            if (object instanceof xk9) {
                // The limit is scope.a minus offset. With a = 5, offset = 2 and a stored 4, the
                // map keeps 3; an object not yet mapped also gets 3, because MAX_VALUE loses the
                // min.
                int limit = this.scope.a - this.offset;
                final b96 scopeMap = this.scopeMap;
                int index = scopeMap.d(object);
                scopeMap.h(Math.min(limit, index >= 0 ? scopeMap.c[index] : Integer.MAX_VALUE), object);
            }
        }
        return gra.a;
    }
}
