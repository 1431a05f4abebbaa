/*
 * Refreshes the player's internal controller on every event, whatever its type.
 */
package unnamed;

public final class PlayerEventListener implements Player2.EventListener {
    public final Player2 player;

    @Override
    public final void onEvent(PlayerEvents.Event event) {
        this.player.internalPlayer.controller.refresh();
    }

    public PlayerEventListener(Player2 player) {
        this.player = player;
    }
}
