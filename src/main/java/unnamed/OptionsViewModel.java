package unnamed;

import androidx.lifecycle.ViewModel;

/** The settings screen's entries; SettingsFragment only creates it. */
public final class OptionsViewModel extends ViewModel {
}
