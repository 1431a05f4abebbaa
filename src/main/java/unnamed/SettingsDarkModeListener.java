package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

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
        SettingsFragment.trackAction(settingsFragment, TrackingEvent.MY_NEWS_SETTINGS, action, null, 18);
        SettingsBinding settingsBinding = settingsFragment.binding;
        if (settingsBinding == null) {
            ComparisonUtilsKt.throwUninitialized("binding");
            throw null;
        }
        SwitchCompat switchCompat = settingsBinding.systemThemeSwitch;
        // Any change to this switch clears the system theme switch, because explicit and system
        // theme are mutually exclusive.
        if (switchCompat.isChecked()) {
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = settingsFragment.checkedChangeListener;
            // The listener is detached so that unchecking in code fires no tracking or theme
            // change, then it is put back.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(false);
            switchCompat.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        DarkModeState darkModeState = isChecked ? DarkModeState.ON : DarkModeState.OFF;
        ((ThemeViewModel) settingsFragment.themeViewModel.getValue()).setDarkModeState(darkModeState);
        ThemeTracking.apply(darkModeState);
    }
}
