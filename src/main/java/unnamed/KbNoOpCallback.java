/*
 * A listener event that only dereferences its kb argument; a null argument throws
 * NullPointerException.
 */
package unnamed;

public final class KbNoOpCallback implements ListenerSet.Event {
    @Override
    public final void invoke(Object obj) {
        ((kb) obj).getClass();
    }
}
