/*
 * Holds a static default index of zero, set once when the class loads.
 */
package unnamed;

public final class DefaultValues {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new IndexValue(0);
    }
}
