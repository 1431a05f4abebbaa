/*
 * Rejects every candidate: matches returns false whatever its five arguments are.
 */
package unnamed;

public final class NeverFilter implements RangeMatcher.Filter {
    @Override
    public final boolean matches(int i, int i1, int i2, int i3, int i4) {
        return false;
    }
}
