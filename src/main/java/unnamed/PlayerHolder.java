package unnamed;

/**
 * Holds a single player reference; this class never releases it.
 */
public final class PlayerHolder {
    public final androidx.media3.exoplayer.e player;

    public PlayerHolder(androidx.media3.exoplayer.e player) {
        this.player = player;
    }
}
