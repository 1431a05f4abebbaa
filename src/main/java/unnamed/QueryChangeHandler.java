/*
 * A callback that stores each incoming i2a in stateHolder and mirrors its query string, it.a.b,
 * into queryHolder. It calls onQueryChanged with the new query only when that string differs, per
 * uo4.b, from the one held before.
 */
package unnamed;

public final class QueryChangeHandler implements zq3 {
    public final zq3 onQueryChanged;
    public final s96 stateHolder;
    public final s96 queryHolder;

    public QueryChangeHandler(zq3 onQueryChanged, s96 stateHolder, s96 queryHolder) {
        this.onQueryChanged = onQueryChanged;
        this.stateHolder = stateHolder;
        this.queryHolder = queryHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        i2a it = (i2a) obj;
        this.stateHolder.setValue(it);
        s96 queryHolder = this.queryHolder;
        boolean queryChanged = !uo4.b((String) queryHolder.getValue(), it.a.b);
        queryHolder.setValue(it.a.b);
        if (queryChanged) {
            this.onQueryChanged.invoke(it.a.b);
        }
        return gra.a;
    }
}
