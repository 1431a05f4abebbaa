/*
 * Adapts a four-argument or3 content block to nr3's two-argument m. D gets the low bit of changed
 * and whether the low two bits differ from 2, so changed=2 gives D(0, false). When D returns true,
 * content runs with scope.a, the composer and 0; otherwise only x is called.
 */
package unnamed;

public final class ContentLambda2 implements nr3 {
    public final or3<fe9, qd1, Integer, gra> content;
    public final cn8 scope;

    public ContentLambda2(or3<? super fe9, ? super qd1, ? super Integer, gra> content, cn8 scope) {
        this.content = (or3<fe9, qd1, Integer, gra>) content;
        this.scope = scope;
    }

    @Override
    public final Object m(Object composer, Object it) {
        qd1 composerImpl = (qd1) composer;
        int changed = ((Number) it).intValue();
        if (composerImpl.D(changed & 1, (changed & 3) != 2)) {
            fe9 scopeValue = this.scope.a;
            Integer it2 = 0;
            this.content.a(scopeValue, composerImpl, it2);
        } else {
            composerImpl.x();
        }
        return gra.a;
    }
}
