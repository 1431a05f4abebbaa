/*
 * Ignores its first argument and returns the query result of the second argument's source.
 */
package unnamed;

public final class QueryFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueryScope scope = (QueryScope) obj;
        return ((PairSource) obj2).source.query();
    }
}
