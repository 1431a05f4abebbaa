/*
 * On each change of the switch, tracks it, works out the dark-mode choice, stores that choice in
 * the theme view model and applies it at once.
 */
package unnamed;

import android.widget.CompoundButton;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/**
 * The "use the device's setting" switch: on follows the system theme, off keeps the theme that the
 * dark-mode switch shows.
 */
public final class SystemThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SystemThemeSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewsAction.OnSettingChange action = new NewsAction.OnSettingChange("geraeteeinstellung", isChecked);
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_USE_DEVICE_SETTINGS, action, null, 18);
        // Checked always gives USE_SYSTEM_SETTINGS. Unchecked follows the dark-mode switch: ON
        // when that switch is checked, OFF when it is not.
        DarkModeSelection selection = isChecked ? DarkModeSelection.USE_SYSTEM_SETTINGS
                : fragment.binding.darkModeSwitch.isChecked() ? DarkModeSelection.ON : DarkModeSelection.OFF;
        ((ThemeSettingsViewModel) fragment.themeViewModel.getValue()).setDarkModeState(selection);
        DarkModeSelection.apply(selection);
    }
}
