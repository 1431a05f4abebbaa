/*
 * Returns fixed values for the ha8 contract: a constant string from a() and another from c(), and
 * 0 from b(), the same on every call.
 */
package unnamed;

public final class XitiConfig implements ha8 {
    @Override
    public final String a() {
        return "hit.xiti";
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final String c() {
        return "collect.analytics.example";
    }
}
