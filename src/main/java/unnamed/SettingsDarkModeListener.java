/*
 * Handles the dark-mode switch on the settings screen. It tracks the change as a settings action,
 * turns the system-theme switch off if it was on, stores the ON or OFF choice in the theme view
 * model and applies it at once.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDarkModeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SettingsDarkModeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        compoundButton.getClass();
        NewsAction.OnSettingChange action = new NewsAction.OnSettingChange("dunkel_modus", isChecked);
        SettingsFragment settingsFragment = fragment;
        SettingsFragment.trackAction$default(settingsFragment, TrackingEvent.MY_NEWS_SETTINGS, action, null, 18);
        FragmentSettingsBinding settingsBinding = settingsFragment.binding;
        // If the binding is not yet set, this throws UninitializedPropertyAccessException, so the
        // handler must only run while the view is bound.
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchCompat switchCompat = settingsBinding.systemThemeSwitch;
        if (switchCompat.isChecked()) {
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = settingsFragment.checkedChangeListener;
            // The fragment's checkedChangeListener is detached while unchecking, so the
            // programmatic change does not reach it, and is then restored.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(false);
            switchCompat.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        DarkModeSelection darkModeState = isChecked ? DarkModeSelection.ON : DarkModeSelection.OFF;
        ((ThemeSettingsViewModel) settingsFragment.themeViewModel.getValue()).setDarkModeState(darkModeState);
        DarkModeSelection.apply(darkModeState);
    }
}
