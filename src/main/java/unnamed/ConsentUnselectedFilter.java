/*
 * Predicate callback that answers true for a consent item whose selected flag is false, boxed as a
 * Boolean.
 */
package unnamed;

public final class ConsentUnselectedFilter extends LambdaBase implements Callback1 {
    public static final ConsentUnselectedFilter INSTANCE = new ConsentUnselectedFilter(1);

    public ConsentUnselectedFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ConsentItem consentItem = (ConsentItem) o;
        return !consentItem.selected;
    }
}
