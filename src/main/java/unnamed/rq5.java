package unnamed;

/**
 * Tests an fq5 node against the stored filter, returning 1 if it matches, 0 if not, and -1 when
 * the check throws vq5.b.
 */
public final class rq5 implements vq5.f {
    public final xl3 a;

    public rq5(xl3 a) {
        this.a = a;
    }

    @Override
    public final int a(Object o) {
        xl3 filter = this.a;
        fq5 node = (fq5) o;
        try {
            return node.c(filter) ? 1 : 0;
        } catch (vq5.b e) {
            return -1;
        }
    }
}
