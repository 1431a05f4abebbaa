/*
 * Read-only view of a player's state: a numeric state code plus ended, loading and playing flags.
 */
package unnamed;

public interface PlaybackStateQuery {
    int getState();

    boolean isEnded();

    boolean isLoading();

    boolean isPlaying();
}
