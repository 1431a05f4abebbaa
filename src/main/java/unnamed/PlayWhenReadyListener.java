/*
 * Listener event that, when invoked with a th7.b listener, reports the owner's l value and the
 * stored reason through onPlayWhenReadyChanged.
 */
package unnamed;

public final class PlayWhenReadyListener implements pb5.a {
    public final dg7 owner;
    public final int reason;

    public PlayWhenReadyListener(dg7 owner, int reason) {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((th7.b) listener).onPlayWhenReadyChanged(this.owner.l, this.reason);
    }
}
