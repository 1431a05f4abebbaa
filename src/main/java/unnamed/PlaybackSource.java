/*
 * Pairs the player configuration with access to playback metadata.
 */
package unnamed;

public interface PlaybackSource extends PlayerConfig {
    PlaybackMetadata getMetadata();
}
