/*
 * Fold step that ignores the element it receives and returns the running Integer total plus one.
 */
package unnamed;

public final class CounterStep implements Function2 {
    public CounterStep() {
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        final int total = (Integer) obj;

        final CoroutineContext.Element element = (CoroutineContext.Element) o;
        return total + 1;
    }
}
