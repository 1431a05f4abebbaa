/*
 * Stops the audio player service for the given context, then clears the player handle in the
 * shared state and returns Unit.
 */
package unnamed;

import android.content.Context;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;
import de.syvorix.mobile.ui.player.audio.service.AudioPlayerService;

public final class StopAudioPlayerAction implements Action0 {
    public final Context context;
    public final AudioPlayerState state;

    public StopAudioPlayerAction(Context context, AudioPlayerState state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int defaultValue = OverlayAudioPlayerView.DEFAULT_VALUE;
        int defaultId = AudioPlayerService.DEFAULT_ID;
        // The service stop is requested before the handle is set to null.
        AudioPlayerService.Companion.stop(context);
        this.state.playerHandle.setValue(null);
        return UnitValue.INSTANCE;
    }
}
