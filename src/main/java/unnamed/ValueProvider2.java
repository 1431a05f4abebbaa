/*
 * A zero-argument function that always returns the StateValue captured at construction.
 */
package unnamed;

public final class ValueProvider2 implements Function0 {
    public final StateValue value;

    public ValueProvider2(StateValue value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
