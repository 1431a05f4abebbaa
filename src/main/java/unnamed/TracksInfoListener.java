package unnamed;

/**
 * Listener event that passes the holder's playback-info tracks, read when invoke runs and not at
 * construction, to a TracksObserver's onTracksInfoChanged.
 */
public final class TracksInfoListener implements ListenerRegistry.Event {
  public final PlayerHolder holder;

  public TracksInfoListener(PlayerHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void invoke(Object listener) {
    ((PlayerListener.TracksObserver) listener).onTracksInfoChanged(holder.playbackInfo.tracks);
  }
}
