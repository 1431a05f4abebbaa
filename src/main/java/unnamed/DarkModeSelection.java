package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The theme the user chose: follow the system, or dark on or off.
 */
public enum DarkModeSelection {
    USE_SYSTEM_SETTINGS(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    ON(AppCompatDelegate.MODE_NIGHT_YES),
    OFF(AppCompatDelegate.MODE_NIGHT_NO);

    public final int nightMode;

    DarkModeSelection(int nightMode) {
        this.nightMode = nightMode;
    }

    /** Puts the app's activities into the night mode of the selection. */
    public static void apply(DarkModeSelection selection) {
        AppCompatDelegate.setDefaultNightMode(selection.nightMode);
    }
}
