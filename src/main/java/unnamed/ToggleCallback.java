/*
 * Applies each toggle event's value to the owner's state using the owner's flag, and returns TRUE
 * whatever applyToggle does.
 */
package unnamed;

public final class ToggleCallback implements Function1 {

    public final ToggleOwner owner;

    @Override
    public final Object invoke(Object o) {
        ToggleEvent event = (ToggleEvent) o;
        ToggleOwner owner = this.owner;
        ToggleOwner.applyToggle(owner.state, event.value, owner.flag);
        return Boolean.TRUE;
    }

    public ToggleCallback(ToggleOwner owner) {
        this.owner = owner;
    }
}
