/*
 * Two-argument function that ignores its first argument and returns j80's a.
 */
package unnamed;

public final class ValueExtractor implements nr3 {
    @Override
    public final Object m(Object first, Object second) {
        jk8 key = (jk8) first;
        return ((j80) second).a;
    }
}
