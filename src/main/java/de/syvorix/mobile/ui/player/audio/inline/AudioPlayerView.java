/*
 * Hosts a Compose audio player inside a view hierarchy: the constructor inflates a layout into
 * this frame and keeps its ComposeView, and setupWith then fills that view with the player content
 * built for one Audio item.
 */
package de.syvorix.mobile.ui.player.audio.inline;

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
 * A view showing an inline audio player.
 */
public final class AudioPlayerView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;
    public final ComposeView composeView;

    public AudioPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE);
        View view = inflate(context, 2131558708, this);

        View findViewById = view.findViewById(2131362247);
        // getClass() throws NullPointerException if the inflated layout has no view with that id,
        // so construction fails before the cast.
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
