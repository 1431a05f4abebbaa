/*
 * Each call ignores its argument, appends the captured value to the owner's values list (repeated
 * calls add duplicates), and returns a new StateValueCollector for the same owner and value.
 */
package unnamed;

public final class StateValueMapper implements Function1 {
    public final StateHolder3 owner;
    public final Object value;

    public StateValueMapper(StateHolder3 stateHolder3, Object obj) {
        this.owner = stateHolder3;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        this.owner.values.add(this.value);
        return new StateValueCollector(this.owner, this.value);
    }
}
