/*
 * Hosts the Compose audio player for overlay use: the constructor inflates its own layout into
 * this frame and keeps the ComposeView found there, and setupWith sets that view's content to the
 * player built for the given Audio item.
 */
package de.syvorix.mobile.ui.player.audio.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import de.syvorix.common.model.remote.Audio;
import de.syvorix.mobile.ui.player.audio.AudioPlayerKt;

/**
 * A view showing an audio player in an overlay.
 */
public final class OverlayAudioPlayerView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;
    public final ComposeView composeView;

    public OverlayAudioPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE);
        View view = inflate(context, 2131558709, this);

        View findViewById = view.findViewById(2131362758);
        // Throws NullPointerException when no view with that id exists, so a missing view stops
        // construction instead of surfacing later in setupWith.
        findViewById.getClass();

        this.composeView = (ComposeView) findViewById;
    }

    /**
     * Shows the audio item with the button that plays and stops it.
     */
    public final void setupWith(Audio audio) {
        composeView.setContent(AudioPlayerKt.audioPlayerContent(audio));
    }
}
