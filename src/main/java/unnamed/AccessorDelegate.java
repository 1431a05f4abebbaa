/*
 * Adapts rq6 nodes to the v8 base: b forwards the long to K1, c returns the map from t0().l(), and
 * d forwards the line to O.
 */
package unnamed;

import java.util.Map;

public final class AccessorDelegate extends v8 {
    public AccessorDelegate(w8 accessorSource) {
        super(accessorSource);
    }

    @Override
    public final long b(rq6 node, long l2) {
        rq6$d companion = rq6.N;
        return node.K1(l2);
    }

    @Override
    public final Map<t8, Integer> c(rq6 node) {
        return node.t0().l();
    }

    @Override
    public final int d(rq6 node, t8 line) {
        return node.O(line);
    }
}
