/*
 * Holds one `ExoPlayer` in a final field so it can be passed around as a single object.
 */
package unnamed;

public final class PlayerHolder {
    public final androidx.media3.exoplayer.ExoPlayer player;

    public PlayerHolder(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }
}
