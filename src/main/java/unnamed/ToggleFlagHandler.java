/*
 * Handles a Boolean toggle from the hidden settings. True turns texture view off. False turns
 * texture view on and also turns media tunneling off. The view model then refreshes its UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFlagHandler implements Function1 {
    public final HiddenSettingsViewModel settings;

    public ToggleFlagHandler(HiddenSettingsViewModel settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        HiddenSettingsViewModel self = this.settings;
        PlaybackSettingsStore settingsStore = self.getSettingsFlags();
        // A null or non-Boolean argument fails here, on the cast or the unboxing.
        boolean flag = (Boolean) value;
        if (!flag) {
            settingsStore.setUseMediaTunneling(false);
        }
        settingsStore.setUseTextureView(!flag);
        // The UI is refreshed only after both store writes have been made.
        self.updateUiState();
        return Unit.INSTANCE;
    }
}
