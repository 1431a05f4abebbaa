/*
 * Serves two roles, set by the constructor: built from a u1b state, it passes that state to kb
 * listeners; built from a zu5, it handles ys5.c events on that player's controls.
 */
package unnamed;

public final class PlaybackEventDispatcher implements ListenerSet.Event, zu5.g {
    /**
     * Each method casts target to its own type, so a() needs the zu5 constructor and invoke() the
     * u1b one.
     */
    public final Object target;

    public PlaybackEventDispatcher(kb.a eventTime, u1b state) {
        this.target = state;
    }

    @Override
    public void a(ys5.c event) {
        wt5 controls = ((zu5) target).g_2;
        op7 player = controls.t;
        if (vua.Z(player, controls.p)) {
            vua.H(player);
            return;
        }
        if (player != null && player.v(1)) {
            player.n();
        }
    }

    @Override
    public void invoke(Object listener) {
        u1b state = (u1b) target;
        ((kb) listener).b(state);
        int playbackState = state.a;
    }

    public PlaybackEventDispatcher(zu5 player) {
        this.target = player;
    }
}
