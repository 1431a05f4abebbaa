package unnamed;

public final class ToggleFlagHandler implements zq3 {
    public final HiddenSettingsViewModel settings;

    public ToggleFlagHandler(HiddenSettingsViewModel settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        HiddenSettingsViewModel self = this.settings;
        PlaybackSettingsStore settingsStore = self.settingsFlags;
        // value must be a non-null Boolean; null throws on unboxing.
        boolean flag = (Boolean) value;
        // Switching off also forces media tunneling off; switching on leaves it as it is.
        if (!flag) {
            settingsStore.mediaTunnelingSetting.b(settingsStore, PlaybackSettingsStore.DELEGATED_PROPERTIES[4], false);
        }
        // Texture view always takes the opposite of the flag; the UI refreshes after both writes.
        settingsStore.textureViewSetting.b(settingsStore, PlaybackSettingsStore.DELEGATED_PROPERTIES[3], !flag);
        self.updateUiState();
        return gra.a;
    }
}
