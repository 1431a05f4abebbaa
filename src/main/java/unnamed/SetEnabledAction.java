/*
 * An event that passes a boolean fixed at construction to each sh7.c listener through C.
 */
package unnamed;

public final class SetEnabledAction implements ListenerSet.Event {
    public final boolean enabled;

    public SetEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        boolean enabled = this.enabled;
        ((sh7.c) obj).C(enabled);
    }
}
