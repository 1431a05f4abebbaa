package unnamed;

public final class PreferenceToggleHandler implements UnaryFunction {
    public final HiddenSettingsViewModel viewModel;

    public PreferenceToggleHandler(HiddenSettingsViewModel hiddenSettingsViewModel) {
        this.viewModel = hiddenSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        HiddenSettingsViewModel viewModel = this.viewModel;
        AppPreferences preferences = viewModel.preferences;
        boolean enabled = (Boolean) obj;
        // Turning the toggle on clears exclusiveFlag first, so this handler never leaves both set;
        // turning it off leaves exclusiveFlag alone.
        if (enabled) {
            preferences.exclusiveFlag.setValue(preferences, AppPreferences.properties[3], false);
        }
        preferences.toggleFlag.setValue(preferences, AppPreferences.properties[4], enabled);
        // Runs after both writes so the refreshed state sees them.
        viewModel.refreshState();
        return UnitValue.INSTANCE;
    }
}
