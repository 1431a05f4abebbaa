package unnamed;

import androidx.lifecycle.ViewModel;

/** The video settings: when videos in lists start by themselves. */
public final class VideoSettingsViewModel extends ViewModel {
    public final AppSettings settings;

    public VideoSettingsViewModel(AppSettings settings) {
        this.settings = settings;
    }

    public final AutoPlayOption getAutoPlayOption() {
        return settings.getVideoAutoPlay2();
    }

    public final void setAutoPlay(AutoPlayOption option) {
        settings.setVideoAutoPlay(option);
    }
}
