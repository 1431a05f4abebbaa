package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The media tunneling switch of the hidden settings; tunneling needs the surface view. */
public final class PreferenceToggleHandler implements Function1 {
    public final HiddenSettingsViewModel viewModel;

    public PreferenceToggleHandler(HiddenSettingsViewModel hiddenSettingsViewModel) {
        this.viewModel = hiddenSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        HiddenSettingsViewModel viewModel = this.viewModel;
        PlaybackSettingsStore preferences = viewModel.getSettingsFlags();
        boolean enabled = (Boolean) obj;
        // Turning the toggle on clears the texture view first, so this handler never leaves both set;
        // turning it off leaves it alone.
        if (enabled) {
            preferences.setUseTextureView(false);
        }
        preferences.setUseMediaTunneling(enabled);
        // Runs after both writes so the refreshed state sees them.
        viewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
