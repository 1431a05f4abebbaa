/*
 * Captures a player and a listener, and when invoked calls D0 on that player with that listener,
 * returning gra.a.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class RemoveListenerAction implements xq3 {
    public RemoveListenerAction(ExoPlayer mediaPlayer,
            om7$a listener) {
        super();
        this.player = mediaPlayer;
        this.listener = listener;
    }
    @Override
    public final Object invoke() {
        ExoPlayer player = this.player;

        player.D0(this.listener);
        return gra.a;
    }

    public final ExoPlayer player;

    public final om7$a listener;
}
