/*
 * Player event listener that also receives podcast metadata updates and a media session release
 * call.
 */
package unnamed;

public interface PlaybackListener extends PlayerEvents.Listener {
    void releaseMediaSession();

    void updateMeta(PodcastData podcastData);
}
