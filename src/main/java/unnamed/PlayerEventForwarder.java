/*
 * Forwards two kinds of callbacks from one stored player object. A presentation time and sample
 * data go to tu0.a together with the player's J field. A listener and an IndexSet are delivered to
 * onEvents, with the flags wrapped in th7.c.
 */
package unnamed;

public final class PlayerEventForwarder implements pb5.b, y98.b {
    /**
     * Typed as Object and cast in each method, to xp3 in a() and to c70 in b(). A player of the
     * wrong type throws ClassCastException in that method.
     */
    public final Object player;

    public PlayerEventForwarder(Object player) {
        this.player = player;
    }

    @Override
    public void a(final long presentationTimeUs, final q67 sampleData) {
        final xp3 owner = (xp3) this.player;
        tu0.a(presentationTimeUs, sampleData, owner.J);
    }

    @Override
    public void b(Object listener, IndexSet flags) {
        c70 player = (c70) this.player;
        ((th7.b) listener).onEvents(player, new th7.c(flags));
    }
}
