/*
 * When asked to prepare a period, starts preparing the stored media item through the manager's
 * core. It then registers a PrepareCallback that finishes the preparation for that period,
 * carrying the stored resetPosition flag.
 */
package unnamed;

public final class MediaSourceLoader implements Player2.PeriodPreparer {
    public final Player2 mediaSourceManager;
    public final PlayerState mediaItem;
    public final boolean resetPosition;

    public MediaSourceLoader(Player2 mediaSourceManager, PlayerState mediaItem, boolean resetPosition) {
        this.mediaSourceManager = mediaSourceManager;
        this.mediaItem = mediaItem;
        this.resetPosition = resetPosition;
    }

    @Override
    public final void prepare(MediaSourceBase.PeriodId mediaPeriodId) {
        Player2 manager = this.mediaSourceManager;
        // The media item is wrapped in a one-item TrackList before it is passed on.
        PendingResult loadSource = manager.mediaSourceCore.prepareSource(mediaPeriodId, TrackList.of(this.mediaItem), -1, -9223372036854775807L);
        Player2.PrepareCallback content = new Player2.PrepareCallback(manager, mediaPeriodId, this.resetPosition);
        // The callback is paired with the pending result it waits on and handed to addListener
        // together with TemplateRegistry.INSTANCE.
        loadSource.addListener(new FutureListeners.ListenerImpl<>(loadSource, content), TemplateRegistry.INSTANCE);
    }
}
