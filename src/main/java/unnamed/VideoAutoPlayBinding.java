/*
 * Holds the views of the video autoplay settings screen: its app bar, its toolbar and one
 * selection view per autoplay option (always, never, wifi).
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.settingsdetails.video.VideoAutoPlaySelectionView;

/** The views of fragment_settings_video_auto_play that SettingsVideoAutoPlayFragment binds. */
public final class VideoAutoPlayBinding {
    public final AppBarLayout appBar;
    public final VideoAutoPlaySelectionView alwaysOption;
    public final VideoAutoPlaySelectionView neverOption;
    public final Toolbar toolbar;
    public final VideoAutoPlaySelectionView wifiOption;

    /**
     * The three options share one type, so passing them in the wrong order compiles but binds the
     * wrong views.
     */
    public VideoAutoPlayBinding(AppBarLayout appBar, VideoAutoPlaySelectionView alwaysOption, VideoAutoPlaySelectionView neverOption,
            Toolbar toolbar, VideoAutoPlaySelectionView wifiOption) {
        this.appBar = appBar;
        this.alwaysOption = alwaysOption;
        this.neverOption = neverOption;
        this.toolbar = toolbar;
        this.wifiOption = wifiOption;
    }
}
