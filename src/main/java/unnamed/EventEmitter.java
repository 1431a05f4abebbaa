/*
 * Publishes video events, each paired with a string id, onto a shared flow. emitFor looks up the
 * playback controller for a player through the config manager and emits under that controller's
 * id.
 */
package unnamed;

public final class EventEmitter {
    public final PlayerConfigManager<?> messageSource;
    public final t59 eventFlow;

    public EventEmitter(PlayerConfigManager<?> messageSource) {
        this.messageSource = messageSource;
        this.eventFlow = v59.c(1, 5, null);
    }

    public final void emit(String str, VideoEvent event) {
        // getClass throws NullPointerException on a null argument before anything is emitted.
        str.getClass();
        event.getClass();
        c37 pair = new c37<>(str, event);
        eventFlow.e(pair);
    }

    public final void emitFor(PlayerHolder2 playerHolder2, VideoEvent event) {
        playerHolder2.getClass();
        event.getClass();
        PlaybackController controller = messageSource.getVideoConfig(playerHolder2);
        // With no controller for this player, the event is dropped silently.
        if (controller == null) {
            return;
        }
        emit(controller.getId(), event);
    }
}
