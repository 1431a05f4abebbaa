package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/** Creates the video settings' view model for SettingsVideoFragment and SettingsVideoAutoPlayFragment. */
public final class VideoSettingsInitializer implements Function0 {
    public final int kind;

    public VideoSettingsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new VideoSettingsViewModel(App.ComponentHolder.getComponent().appSettingsProvider.get());
    }
}
