/*
 * An event that passes a stored value to each sh7.c listener through b0. The cast to m06 happens
 * on every invoke, so a wrong type fails at that point.
 */
package unnamed;

public final class SetValueAction implements ListenerSet.Event {
    public final Object value;

    public SetValueAction(Object value) {
        this.value = value;
    }

    @Override
    public void invoke(Object obj) {
        m06 value = (m06) this.value;
        ((sh7.c) obj).b0(value);
    }
}
