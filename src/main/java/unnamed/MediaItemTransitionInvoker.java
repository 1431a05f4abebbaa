/*
 * Listener event that stores a media item and a transition reason and passes both to
 * onMediaItemTransition of whichever listener it is invoked with.
 */
package unnamed;

public final class MediaItemTransitionInvoker implements MediaListenerSet.Event {
    public final MediaEntry mediaItem;
    public final int reason;

    public MediaItemTransitionInvoker(MediaEntry mediaItem, int reason) {
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackPlayer.Listener) obj).onMediaItemTransition(this.mediaItem, this.reason);
    }
}
