/*
 * A thin ViewModel that keeps no theme state of its own. Each read goes to getSelectedDarkMode2
 * and each write to setSelectedDarkMode, so the next read sees a change at once.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Reads and stores the theme selection of the settings screen.
 */
public final class ThemeSettingsViewModel extends ViewModel {
    public final AppSettings settings;

    public ThemeSettingsViewModel(AppSettings settings) {
        this.settings = settings;
    }

    public final DarkModeSelection getThemeMode() {
        return settings.getSelectedDarkMode2();
    }

    public final void setDarkModeState(DarkModeSelection selection) {
        settings.setSelectedDarkMode(selection);
    }
}
